package app.photosync

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Signs in with user, alias and password; the outcome is posted to loginState. */
fun LoginViewModel.loginWithPin(user: String, alias: String, password: String): Job =
    viewModelScope.launch(dispatcher.io) { PasswordLoginCoroutine(alias, this@loginWithPin, user, password).run() }

/** Signs in with a scanned QR code and the device alias; the outcome is posted to loginState. */
fun LoginViewModel.loginWithQr(qrData: String, user: String): Job =
    viewModelScope.launch(dispatcher.io) { QrLoginCoroutine(qrData, this@loginWithQr, user).run() }

/** Signs the device up with the scanned code and its alias (QR login). */
fun LoginViewModel.register(code: String, alias: String): Job = loginWithQr(code, alias)
