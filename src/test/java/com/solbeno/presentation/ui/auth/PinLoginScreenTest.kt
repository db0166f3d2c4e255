package com.solbeno.presentation.ui.auth

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.pinauth.PinAuthFragment
import com.solbeno.comunicacionubiqo.App
import com.solbeno.comunicacionubiqo.SplashActivity
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.authorization.AuthorizationFragment
import testsupport.StandInBackend

/** The start chain on its screens: the launcher leads to the sign-in, a PIN sign-in opens the main activity, and so does the launcher then. */
@RunWith(RobolectricTestRunner::class)
class PinLoginScreenTest {
    @get:Rule
    val backend = StandInBackend()

    private fun nextStarted(activity: android.app.Activity): Intent? {
        var started: Intent? = null
        testsupport.idleUntil(20_000) { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        return started
    }

    @Test
    fun theLauncherOpensTheSignInWithoutAnAccount() {
        // The database outlives a test in this JVM: an earlier sign-in is cleared first.
        ApplicationProvider.getApplicationContext<App>().mainComponent.database.run { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { clearAllTables() } }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AuthActivity::class.java.name, nextStarted(splash)?.component?.className)
    }

    @Test
    fun thePermissionsScreenNamesThePermissions() {
        // The requester lists its ten permissions as it is built, before onStart adds and removes
        // background location on the same list: no waiting here.
        val controller = Robolectric.buildActivity(AuthActivity::class.java).create()
        assertEquals(10, controller.get().presenter!!.permissions.size)
        val activity = controller.start().resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentByTag(AuthScreen.AUTHORIZATION_VIEW.name) as AuthorizationFragment
        val names = activity.presenter!!.permissions.joinToString("") { app.auth.PermissionRequester.permissionName(activity.presenter!!, it) }
        assertTrue(screen.binding.message.text.toString(), screen.binding.message.text.contains(names))
    }

    @Test
    fun aPinSignInOnTheScreenOpensTheMainActivity() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = testsupport.startSignIn(app)
        activity.onActionClicked(R.id.actionPinLaunch)
        shadowOf(Looper.getMainLooper()).idle()

        val pin = activity.supportFragmentManager.findFragmentByTag(AuthScreen.PIN_AUTH_VIEW.name) as PinAuthFragment
        pin.binding.secondInput.setText("ana")
        pin.binding.userInput.setText("campo")
        pin.binding.passwordInput.setText("1234")
        pin.binding.submitButton.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted(activity)?.component?.className)
        assertTrue("the sign-in starts the service", generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == AppService::class.java.name })
        val account = runBlocking { app.mainComponent.accountRepository.getStoredAccount() }!!
        assertEquals(101, account.deviceId)
        // Signed in, the launcher opens the main activity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(splash)?.component?.className)
    }

    @Test
    fun aRefusedOverlayShowsBothButtonsOfItsDialog() {
        testsupport.startSignIn(ApplicationProvider.getApplicationContext()).finish()
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.actionRight).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null)
        // Try again and Close, one under the other: in a row the second had no width.
        val dialog = { activity.supportFragmentManager.findFragmentByTag("BottomAlertDialog") as? app.ui.forms.BottomAlertDialog }
        assertTrue(testsupport.idleUntil(10_000) { dialog()?.binding?.btnContainer?.childCount == 2 })
        val buttons = dialog()!!.binding!!.btnContainer
        assertTrue((0 until 2).all { buttons.getChildAt(it).width > 0 })
    }
}
