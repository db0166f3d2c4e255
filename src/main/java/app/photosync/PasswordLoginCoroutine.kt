/*
 * Validates the alias, user and password, then logs in with a pin through the view model's
 * repository. Each stage, whether rejection, loading or result, is posted to loginState.
 */
package app.photosync

import app.auth2.AuthError
import app.result.Failure
import app.result.Loading
import app.result.Success
import com.solbeno.domain.models.auth.AuthException

internal class PasswordLoginCoroutine(
    private val alias: String,
    private val authViewModel: LoginViewModel,
    private val user: String,
    private val password: String
) {

    suspend fun run() {
        // The fields are checked in the order alias, user, password, so only the first blank one
        // is reported. Whitespace-only text counts as blank, and no request is sent.
        when {
            alias.isBlank() -> authViewModel.loginState.postValue(Failure(AuthException(AuthError.INVALID_ALIAS)))
            user.isBlank() -> authViewModel.loginState.postValue(Failure(AuthException(AuthError.INVALID_USER)))
            password.isBlank() -> authViewModel.loginState.postValue(Failure(AuthException(AuthError.INVALID_PASSWORD)))
            else -> {
                // Loading is posted before the suspending login call, so observers can show
                // progress while it runs.
                authViewModel.loginState.postValue(Loading.instance)
                val result = authViewModel.authRepository.loginWithPin(user, alias, password)
                if (result is Success) {
                    authViewModel.logLoginEvent("Pin")
                }
                // The server refuses a wrong password with 401: that is reported on the password field.
                val refused = result is Failure && (result.exception as? retrofit2.HttpException)?.code() == 401
                // Every other result, success or any other failure, is posted unchanged.
                authViewModel.loginState.postValue(if (refused) Failure(AuthException(AuthError.INVALID_PASSWORD)) else result)
            }
        }
    }
}
