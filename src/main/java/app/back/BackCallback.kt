package app.back

import android.window.OnBackInvokedCallback

/** Stands for the callback androidx.activity's OnBackPressedDispatcher.Api33Impl registers: runs its block on back. */
class BackCallback(private val onBack: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() = onBack()
}
