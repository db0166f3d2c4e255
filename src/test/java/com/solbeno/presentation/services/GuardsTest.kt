package com.solbeno.presentation.services

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import app.catalog.dao.DaoTask
import app.db.PermissionDaoImpl
import app.device.ApplySettingsTask
import app.device.ReadDataTask
import app.device2.LockConfig
import app.device3.AllowedItem
import app.quicksettings.QuickSettingsView
import app.R as Strings
import app.vision.telemetry.RoomCoroutines
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import testsupport.SignedInService
import testsupport.StandInBackend

/**
 * AppService's guards (ConnectivityController): with immediate blocking in the device's lock config, a setting
 * switched the wrong way that its permission does not allow brings up the QuickSettingsView overlay, with a button
 * to its settings screen; put right, the overlay goes.
 */
@RunWith(RobolectricTestRunner::class)
class GuardsTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend)
    private val app get() = session.app
    private val bluetooth get() = shadowOf(app.getSystemService(BluetoothManager::class.java).adapter)
    private val location get() = shadowOf(app.getSystemService(LocationManager::class.java))
    private val devices get() = app.appComponent.deviceRepository

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        bluetooth.setState(BluetoothAdapter.STATE_ON)
        // Immediate blocking and the speed lock at 20 km/h; none of the four settings allowed.
        runBlocking {
            ApplySettingsTask(devices, LockConfig(true, true, 20))()
            val dao = devices.database as PermissionDaoImpl
            for (id in listOf("CAM", "CDC", "CGPS", "CBTH")) RoomCoroutines.execute(dao.database, DaoTask(7, dao, AllowedItem(id, false)))
        }
    }

    @After
    fun tearDown() {
        // The app's database outlives the test in this JVM.
        runBlocking { ApplySettingsTask(devices, LockConfig(false, false, 0))() }
    }

    private fun startService() = session.start(handshake = true)

    private fun overlay() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        .views.filterIsInstance<QuickSettingsView>().firstOrNull()

    private fun shows(button: (QuickSettingsView) -> View) = testsupport.idleUntil(10_000) { overlay()?.let { button(it).visibility } == View.VISIBLE }

    private fun setAirplaneMode(on: Int) {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, on)
        app.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED))
    }

    @Test
    fun airplaneModeOnBringsUpTheOverlayUntilItIsOff() {
        startService()
        setAirplaneMode(1)
        assertTrue("the overlay shows", shows { it.binding.airplaneButton })
        setAirplaneMode(0)
        assertTrue("and goes", testsupport.idleUntil(10_000) { overlay() == null })
    }

    @Test
    fun airplaneModeAllowedByItsPermissionBringsNoOverlay() {
        runBlocking { ReadDataTask(devices, true, "CAM")() }
        startService()
        setAirplaneMode(1)
        assertNotNull(testsupport.awaitSent(backend.server, "AM"))
        assertNull(overlay())
    }

    @Test
    fun mobileDataOffBringsUpTheOverlayOnTheNextConnectionChange() {
        startService()
        Settings.Global.putInt(app.contentResolver, "mobile_data", 0)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        assertTrue(shows { it.binding.dataButton })
    }

    @Test
    fun gpsOffBringsUpTheOverlay() {
        startService()
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        assertTrue(shows { it.binding.gpsButton })
    }

    @Test
    fun bluetoothOffBringsUpTheOverlay() {
        startService()
        bluetooth.setState(BluetoothAdapter.STATE_OFF)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        assertTrue(shows { it.binding.bluetoothButton })
    }

    @Test
    fun drivingOverTheAllowedSpeedBringsUpTheOverlayWithBothSpeeds() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        startService()
        val inVehicle = ActivityRecognitionResult(DetectedActivity(DetectedActivity.IN_VEHICLE, 90), System.currentTimeMillis(), 1000L)
        session.service!!.withIntent(Intent(app, AppService::class.java).putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", inVehicle)).startCommand(0, 2)
        assertNotNull(testsupport.awaitSent(backend.server, "RAC"))
        // 10 m/s is 36 km/h. The check reads the speed kept on the device, which a fix before it stored.
        fun drive(at: Double) = location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = at; longitude = -99.13; speed = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        drive(19.43)
        assertTrue(testsupport.idleUntil(10_000) { runBlocking { devices.database.getLockSpeedsConfig() }!!.currentSpeed == 36.0 })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        drive(19.44)
        assertTrue(shows { it.binding.speedText })
        assertEquals(app.getString(Strings.string.car_restriction_speed_limit, 20L), overlay()!!.binding.limitText.text.toString())
    }
}
