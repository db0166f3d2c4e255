@file:JvmName("DialogButtons")

package app.dialog.model

import app.ui.forms.ViewLifecycleListener

/**
 * A dialog button as the Kotlin screens build it: its text, then the listener, the data and the
 * colours by name (`DialogButtonStructUi(R.string.apply, listener = this)`).
 */
fun DialogButtonStructUi(
    title: Int,
    listener: ViewLifecycleListener? = null,
    data: Any? = null,
    fgColor: Int = -1,
    bgColor: Int = -1,
): DialogButtonStructUi = DialogButtonStructUi(title, fgColor, bgColor, listener, data, 0)
