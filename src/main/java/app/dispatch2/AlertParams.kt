package app.dispatch2

import android.widget.AutoCompleteTextView
import com.google.android.material.internal.CheckableImageButton

/** Whether an alert is active. */
class AlertParams {
    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive() = active
}

/** A drop-down field and the end icon that shows whether its popup is open. */
class DropdownHolder(val dropdown: AutoCompleteTextView, val endIcon: CheckableImageButton) {
    var popupShowing = false

    fun setPopupState(showing: Boolean) {
        endIcon.isChecked = showing
    }
}
