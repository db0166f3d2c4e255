/*
 * Waits until the auth view model's dialog is dismissed, pauses 400 ms, then has the auth activity
 * switch to the welcome screen.
 */
package app.actions

import app.analytics.ViewUtils
import app.ui.forms.AuthViewModel
import auth.AuthScreen
import com.solbeno.presentation.ui.auth.AuthActivity
import kotlinx.coroutines.delay

class WelcomeNavigator(private val _viewModel: AuthViewModel, private val _activity: AuthActivity) {

    suspend fun navigate() {
        ViewUtils.awaitDialogDismissed(_viewModel)
        delay(400)
        _activity.navigateTo(AuthScreen.WELCOME_VIEW, false, false)
    }

}
