/*
 * Handles the return from the overlay-permission settings screen that PermissionRequester's
 * settingsLauncher opens. It ignores the ActivityResult itself and rechecks
 * Settings.canDrawOverlays on the main thread inside the requester's coroutine scope. If the
 * permission is on, the AuthActivity host moves to the welcome screen unless the overlay fragment
 * is current. If it is off, a bottom alert dialog is shown and the overlay fragment is refreshed
 * when it is on screen.
 */
package app.auth

import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.analytics.FragmentRouter
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.ui.forms.BottomAlertDialog
import com.solbeno.presentation.ui.auth.AuthActivity
import com.solbeno.presentation.ui.auth.AuthScreen
import ui.authorization.AuthorizationOverlayUpdater
import com.solbeno.presentation.ui.auth.authorization.AuthorizationOverlayView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Overlay Permission ActivityResultCallback.
 */
internal class OverlayResultCallback(private val requester: PermissionRequester) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The requester's own context runs on Dispatchers.IO, so Main is set here because
        // navigation and dialog display touch fragments and views.
        requester.launch(Dispatchers.Main) {
            if (Settings.canDrawOverlays(requester.activity.applicationContext)) {
                // With no host set, the coroutine ends without navigating or showing anything.
                val host: AuthActivity = (requester.host as AuthActivity?) ?: return@launch
                if (host.currentFragment !is AuthorizationOverlayView) {
                    val presenter = host.presenter
                    // Navigation also needs a presenter, and the permission is checked once more
                    // through the presenter's activity context.
                    if (presenter != null && Settings.canDrawOverlays(presenter.activity.applicationContext)) {
                        val screen = AuthScreen.WELCOME_VIEW
                        host.navigateTo(screen, false, false)
                    }
                }
            } else { // The overlay permission was not granted in the system settings.
                val host: AuthActivity = (requester.host as AuthActivity?) ?: return@launch
                val buttons = listOf(
                    // title, text colour, background colour (-1: none), the listener of the
                    // button (the host) and its argument
                    DialogButtonStructUi(
                        2131886291,
                        2130969681,
                        -1,
                        host,
                        host
                    ),
                    DialogButtonStructUi(
                        2131886165,
                        android.R.attr.textColorPrimary,
                        android.R.attr.textColorPrimaryInverse,
                        host,
                        host
                    )
                )
                val structUi = DialogStructUi(
                    2131886688,
                    2131886514,
                    false,
                    false,
                    buttons,
                    3
                )
                // A dialog already added under this tag is reused, so a repeated denial does not
                // stack a second dialog; structUi only goes into a newly built one.
                var existingDialog =
                    FragmentRouter.findFragmentByTag(host, "BottomAlertDialog") as BottomAlertDialog?
                if (existingDialog == null) {
                    existingDialog = BottomAlertDialog()
                    val args = Bundle()
                    args.putParcelable("dialog-struct", structUi)
                    existingDialog.arguments = args
                }
                if (!existingDialog.N0()) {
                    existingDialog.show(host.supportFragmentManager, "BottomAlertDialog")
                }
                val currentFragment = host.currentFragment
                if (currentFragment is AuthorizationOverlayView) {
                    val updater = AuthorizationOverlayUpdater(currentFragment, 1)
                    // The updater runs only once the fragment's content view exists, so a fragment
                    // without a created view is left untouched.
                    if (currentFragment.contentView != null) {
                        updater()
                    }
                }
            }
        }
    }
}
