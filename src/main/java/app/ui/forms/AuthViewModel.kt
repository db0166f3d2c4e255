/*
 * Shows a themed bottom alert dialog whose content is a DialogStructUi kept in the fragment
 * arguments under "dialog-struct". setupViews runs DialogBinder with kind 0, which prepares the
 * button container and then calls bindView. bindView fills the views through DialogBinder with
 * kind 1, and updateDialogData repeats that binding after swapping the struct. loadData reads the
 * same struct and runs the auto-cancel wait where set.
 */
package app.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.ViewUtils
import app.binding.BottomAlertDialogBinding
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import kotlinx.coroutines.delay

class AuthViewModel : ViewBindingFragment<BottomAlertDialogBinding>() {
    override fun getTheme(): Int = R.style.dialog_layer

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BottomAlertDialogBinding {
        return BottomAlertDialogInflater
    }

    override fun setupViews() {
        withBinding(DialogBinder(this, 0))
    }

    /**
     * Keeps the autoCancelable and cancelable flags of the current struct and replaces the other
     * fields with the given values. With no struct in the arguments the call does nothing.
     */
    fun updateDialogData(
        icon: Int,
        title: Int,
        message: Int,
        buttons: List<DialogButtonStructUi>
    ) {
        val cfg = arguments?.let {
            w2.y_2.h(it, "dialog-struct", DialogStructUi::class.java) as DialogStructUi?
        }
        if (cfg != null) {
            val args = Bundle()
            args.putParcelable(
                "dialog-struct",
                DialogStructUi(
                    title,
                    message,
                    cfg.autoCancelable,
                    cfg.cancelable,
                    buttons,
                    icon
                )
            )
            arguments = args
            bindView()
        }
    }

    /** Closes the dialog once one of its buttons was handled; the host goes on from there. */
    fun reload() {
        if (isAdded) dismissAllowingStateLoss()
    }

    fun bindView() {
        withBinding(DialogBinder(this, 1))
    }

    override suspend fun loadData() {
        val data = arguments?.let {
            w2.y_2.h(it, "dialog-struct", DialogStructUi::class.java) as DialogStructUi?
        } ?: throw NullPointerException("You must first specify the Dialog type [ Success, Error, Info, Warning]")
        if (data.autoCancelable) {
            ViewUtils.delayThenWaitDialog(this, 500L)
            delay(1600L)
            ViewUtils.awaitDialogDismissed(this)
        }
        // Applied only after the auto-cancel wait, so the earlier cancelable state holds while
        // that wait runs.
        isCancelable = data.cancelable
    }
}
