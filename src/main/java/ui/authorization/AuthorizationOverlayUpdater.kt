package ui.authorization

import com.solbeno.presentation.R
import com.solbeno.presentation.ui.auth.authorization.AuthorizationOverlayView

/**
 * Refreshes the overlay screen's message: [kind] 1 after the permission was refused in the
 * settings, any other value shows the request again.
 */
class AuthorizationOverlayUpdater(private val fragment: AuthorizationOverlayView, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val view = fragment.contentView ?: return
        view.text = if (kind == 1) {
            fragment.getString(R.string.permission_denied) + "\n" + fragment.getString(R.string.overlay_permission_message)
        } else {
            fragment.getString(R.string.overlay_permission_message)
        }
    }
}
