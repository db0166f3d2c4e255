package loading

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Waits until the loading dialog is on screen, at most [timeoutMillis]. */
suspend fun DialogFragment.awaitShown(timeoutMillis: Long) {
    withTimeoutOrNull(timeoutMillis) {
        while (dialog?.isShowing != true) delay(20)
    }
}

/** Closes the loading dialog when it is shown. */
fun DialogFragment.dismissLoading() {
    if (isAdded) dismissAllowingStateLoss()
}
