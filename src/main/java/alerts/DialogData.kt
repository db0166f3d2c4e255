package alerts

import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.ui.forms.ViewLifecycleListener

/** The bottom alert dialog's content and buttons under the names the capture container uses. */
typealias DialogData = DialogStructUi

fun DialogButton(title: Int, listener: ViewLifecycleListener? = null, data: Any? = null): DialogButtonStructUi =
    DialogButtonStructUi(title, listener, data)
