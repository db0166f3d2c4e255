package com.solbeno.presentation.ui.auth

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.pinauth.PinAuthFragment
import com.solbeno.comunicacionubiqo.App
import com.solbeno.comunicacionubiqo.SplashActivity
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import testsupport.StandInBackend

/** The start chain on its screens: the launcher leads to the sign-in, and a PIN sign-in opens the main activity. */
@RunWith(RobolectricTestRunner::class)
class PinLoginScreenTest {
    @get:Rule
    val backend = StandInBackend()

    private fun nextStarted(activity: android.app.Activity): Intent? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun theLauncherOpensTheSignInWithoutAnAccount() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AuthActivity::class.java.name, nextStarted(splash)?.component?.className)
    }

    @Test
    fun aPinSignInOnTheScreenOpensTheMainActivity() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES,
        )
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.onActionClicked(R.id.actionPinLaunch)
        shadowOf(Looper.getMainLooper()).idle()

        val pin = activity.supportFragmentManager.findFragmentByTag(AuthScreen.PIN_AUTH_VIEW.name) as PinAuthFragment
        pin.binding.secondInput.setText("ana")
        pin.binding.userInput.setText("campo")
        pin.binding.passwordInput.setText("1234")
        pin.binding.submitButton.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted(activity)?.component?.className)
        val account = runBlocking { app.mainComponent.accountRepository.getStoredAccount() }!!
        assertEquals(101, account.deviceId)
    }
}
