/*
 * Validates the QR data and user, then logs in through loginWithQr. Loading and the result are
 * posted to loginState.
 */
package app.photosync

import app.auth2.AuthError
import app.result.Failure
import app.result.Loading
import app.result.Success
import com.solbeno.domain.models.auth.AuthException

internal class QrLoginCoroutine(
    private val qrData: String,
    private val authViewModel: LoginViewModel,
    private val user: String
) {

    suspend fun run() {
        when {
            // The QR data is checked before the user, so only the first blank one is reported and
            // no request is sent.
            qrData.isBlank() -> authViewModel.loginState.postValue(Failure(AuthException(AuthError.INVALID_USER_QR)))
            user.isBlank() -> authViewModel.loginState.postValue(Failure(AuthException(AuthError.INVALID_USER)))
            else -> {
                authViewModel.loginState.postValue(Loading.instance)
                val result = authViewModel.authRepository.loginWithQr(qrData, user)
                if (result is Success) {
                    authViewModel.logLoginEvent("Qr")
                }
                // Failures are posted exactly as returned, with no 401 mapping.
                authViewModel.loginState.postValue(result)
            }
        }
    }
}
