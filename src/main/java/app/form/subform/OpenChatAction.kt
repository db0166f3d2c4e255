package app.form.subform

import android.os.Parcel
import app.ui.forms.AuthViewModel
import app.ui.forms.ViewLifecycleListener

/**
 * The listener a dialog's buttons get back when the dialog is restored from a parcel (nothing of
 * the screen's own listener is kept): a button then only closes the dialog.
 */
class OpenChatAction(val kind: Int) : ViewLifecycleListener {
    override fun onViewAction(viewModel: AuthViewModel, actionId: Int, payload: Any?) {
        viewModel.reload()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
