package com.solbeno.presentation.ui.auth

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.standin.StandInCamera
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.solbeno.comunicacionubiqo.App
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import qrauth.QrAuthFragment
import testsupport.StandInBackend
import java.io.File

/** Job 4/18: on the QR sign-in screen the code scanner reads the account's QR code from the camera, and the device signs up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrLoginTest {
    @get:Rule
    val backend = StandInBackend()

    @After
    fun tearDown() = StandInCamera.setImage(null)

    @Test
    fun theScannedQrCodeSignsTheDeviceIn() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The account's QR code, 3 px a module, inside the scanner's square (the frame's upper middle).
        val matrix = QRCodeWriter().encode("EVD1-ANA-7Q2X", BarcodeFormat.QR_CODE, 0, 0)
        val qr = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 0 until 3 * matrix.width) for (y in 0 until 3 * matrix.height) if (matrix[x / 3, y / 3]) qr.setPixel(116 + x, 50 + y, Color.BLACK)
        val image = File(app.cacheDir, "qr.png").apply { outputStream().use { qr.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        StandInCamera.setImage(image)

        val activity = testsupport.startSignIn(app)
        activity.onActionClicked(R.id.actionQrLaunch)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentByTag(AuthScreen.QR_AUTH_VIEW.name) as QrAuthFragment
        screen.binding.inputAlias.setText("Tablet Ana")
        screen.binding.scanButton.performClick()

        var started: Intent? = null
        testsupport.idleUntil(30_000) { started = started ?: shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }; started != null }
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertEquals(101, runBlocking { app.mainComponent.accountRepository.getStoredAccount() }!!.deviceId)
    }
}
