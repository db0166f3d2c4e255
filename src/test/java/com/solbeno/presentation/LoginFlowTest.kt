package com.solbeno.presentation

import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthError
import app.photosync.LoginViewModel
import app.photosync.loginWithPin
import app.photosync.loginWithQr
import app.result.Failure
import app.result.Loading
import app.result.Result
import app.result.Success
import com.solbeno.comunicacionubiqo.App
import com.solbeno.domain.models.auth.AuthException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StandInBackend

/**
 * The login of the start chain through the app's own graph (App → AppComponent → LoginViewModel →
 * AccountRepository) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    @get:Rule
    val backend = StandInBackend()
    private val server get() = backend.server
    private lateinit var app: App

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
    }

    /** Waits for the login state to leave Loading. */
    private fun outcome(viewModel: LoginViewModel): Result {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val value = viewModel.loginState.value
            if (value != null && value !is Loading) return value
            Thread.sleep(20)
        }
        throw AssertionError("no login result")
    }

    @Test
    fun aPinLoginStoresTheAccount() {
        val viewModel = app.mainComponent.createLoginViewModel()
        viewModel.loginWithPin("ana", "campo", "1234")
        val result = outcome(viewModel)
        assertTrue("$result", result is Success)
        val account = runBlocking { app.mainComponent.accountRepository.getStoredAccount() }!!
        assertEquals("ana", account.username)
        assertEquals(101, account.deviceId)
    }

    @Test
    fun aRefusedPasswordIsAFailure() {
        val viewModel = app.mainComponent.createLoginViewModel()
        viewModel.loginWithPin("ana", "campo", "9999")
        // The server's 401 reaches the screen as a wrong password.
        val result = outcome(viewModel)
        assertEquals(AuthException(AuthError.INVALID_PASSWORD), (result as Failure).exception)
    }

    @Test
    fun aQrLoginStoresTheAccount() {
        val viewModel = app.mainComponent.createLoginViewModel()
        viewModel.loginWithQr("EVD1-ANA-7Q2X", "Tablet Ana")
        assertTrue("${outcome(viewModel)}", outcome(viewModel) is Success)
    }
}
