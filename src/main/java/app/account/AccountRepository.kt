package app.account

import app.result.Result

/**
 * The login calls of the view model, handed on to the account repository of the auth package:
 * the PIN form goes out as its sign-up request, the QR code as its sign-in request.
 */
class AccountRepository(val repository: auth.AccountRepository) {

    suspend fun loginWithPin(user: String, alias: String, password: String): Result =
        repository.signUp(user, alias, password)

    suspend fun loginWithQr(qrData: String, user: String): Result =
        repository.signIn(qrData, user)
}
