package com.solbeno.presentation.services

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.location.LocationManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.BatteryManager
import android.provider.Settings
import app.barcode2.generateBarcode
import app.db.PermissionDaoImpl
import app.imagecache.CodeSync
import app.payload.CodePayload
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import kotlinx.coroutines.runBlocking
import com.solbeno.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInService
import testsupport.StandInBackend

/** The jobs AppService starts with itself, each from the event it waits for to what it sends or shows. */
@RunWith(RobolectricTestRunner::class)
class ServiceJobsTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend)
    private val server get() = backend.server
    private val app get() = session.app

    private fun startService() = session.start(handshake = true)

    private val deviceDao get() = app.mainComponent.database.getDeviceDao()

    @Test
    fun aFixIsKeptOnTheDeviceForTheSpeedLock() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        startService()
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.4326; longitude = -99.1332; speed = 10f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        assertTrue("the fix is stored", testsupport.idleUntil(10_000) { runBlocking { deviceDao.getDevice() }!!.lastLatitude == 19.4326 })
        assertEquals(36.0, runBlocking { deviceDao.getLockSpeedsConfig() }!!.currentSpeed, 0.01)
    }

    @Test
    fun theRecognizedActivityIsKeptOnTheDevice() {
        startService()
        // Activity recognition reports to the service through its pending intent.
        val result = ActivityRecognitionResult(DetectedActivity(DetectedActivity.ON_BICYCLE, 80), System.currentTimeMillis(), 1000L)
        session.service!!.withIntent(Intent(app, AppService::class.java).putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result)).startCommand(0, 2)
        assertTrue("the activity is stored", testsupport.idleUntil(10_000) { runBlocking { deviceDao.getDevice() }!!.reliabilityOfActivityRecognition == 80 })
        assertEquals(DetectedActivity.ON_BICYCLE, runBlocking { deviceDao.getLockSpeedsConfig() }!!.activityRecognitionType)
        assertTrue("and reaches the platform", testsupport.idleUntil(10_000) { server.state().commands().any { it.name() == "RAC" && it.payload() == "1,80" } })
    }

    @Test
    fun theGpsSwitchedOnIsReported() {
        startService()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        val gps = testsupport.awaitSent(server, "GPS")
        assertNotNull("the GPS state reaches the platform", gps)
        assertEquals("1", gps!!.payload())
        assertEquals(true, runBlocking { deviceDao.getGpsEnable() })
    }

    @Test
    fun anInstalledAppIsReported() {
        startService()
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")))
        val added = testsupport.awaitSent(server, "ADD")
        assertNotNull("the installed app reaches the platform", added)
        assertEquals("com.example.maps", added!!.payload())
    }

    @Test
    fun newFormsFromThePlatformAreNotified() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        startService()
        val from = server.state().commands().size
        assertTrue(testsupport.idleUntil(10_000) { server.push(101, "ACTF", "") })
        assertNotNull(testsupport.awaitSent(server, "ACTF", from))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue("the new-forms notification is posted", testsupport.idleUntil(10_000) { notifications.getNotification(881) != null })
        assertEquals("FormsContainer", shadowOf(notifications.getNotification(881).actions[0].actionIntent).savedIntent.getStringExtra("route_to_open"))
    }

    @Test
    fun aForceStopBeforeThisStartIsReportedAsOff() {
        shadowOf(app.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(app.packageName, 1234, ApplicationExitInfo.REASON_USER_REQUESTED, 0)
        startService()
        assertNotNull("the forced stop reaches the platform as OFF", testsupport.awaitSent(server, "OFF"))
    }

    @Test
    fun aBeaconSeenIsReportedAndItsSosSignalSendsSos() {
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        startService()
        // An advertisement "02 01 06 1A FF …" whose bytes 9 and 10 carry the beacon's SOS signal (80 Bx).
        val record = byteArrayOf(0x02, 0x01, 0x06, 0x1A, 0xFF.toByte(), 0x4C, 0x00, 0x02, 0x15, 0x80.toByte(), 0xB0.toByte()) + ByteArray(20)
        val result = ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"), ScanRecord.parseFromBytes(record), -59, 0L)
        assertTrue("the service scans", testsupport.idleUntil(10_000) { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() })
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, result) }
        assertEquals("TAG,AABBCCDDEE01,1.01", testsupport.awaitSent(server, "CIBP")!!.payload())
        assertNotNull("the beacon's SOS reaches the platform", testsupport.awaitSent(server, "SOS"))
    }

    @Test
    fun permissionsAndProcessExitsAreKeptInTheHistory() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(app.packageName, 1234, ApplicationExitInfo.REASON_CRASH, 0)
        startService()
        val history = deviceDao as PermissionDaoImpl
        fun latest(name: Int) = runBlocking { history.findHistoryByName(app.getString(name)) }
        assertTrue("the check runs as the service starts", testsupport.idleUntil(10_000) { latest(R.string.permission_camera) != null })
        assertEquals(1, latest(R.string.permission_camera)!!.status)
        assertEquals("Permiso deshabilitado", latest(R.string.permission_location)!!.description)
        assertEquals(10015, latest(R.string.exit_reason_crash)!!.type)
    }

    @Test
    fun theBatteryIsKeptOnTheDeviceAndReported() {
        startService()
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37).putExtra("scale", 50).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING))
        assertEquals("1,74", testsupport.awaitSent(server, "BTP")!!.payload())
        assertTrue("the battery is stored", testsupport.idleUntil(10_000) { runBlocking { deviceDao.getDevice() }!!.batteryLevel == 74 })
        assertTrue(runBlocking { deviceDao.getDevice() }!!.batteryIsCharging)
    }

    @Test
    fun airplaneModeIsReportedAsAm() {
        startService()
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        app.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED))
        assertEquals("1", testsupport.awaitSent(server, "AM")!!.payload())
    }

    @Test
    fun pendingPhotosAndCodesAreUploadedAsTheServiceStarts() {
        val db = app.mainComponent.database
        val image = java.io.File(app.cacheDir, "pending.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photos = db.getConfigDao() as photodb.PhotoDao
        runBlocking {
            evidence.sync.EvidenceRepository(photos).createEvidence(Uri.fromFile(image).toString(), "ana", 19.43, -99.13)
            val code = generateBarcode(app, -666L, "LOTE-7", "QR_CODE", "c-7")!!
            CodeSync(db.getCodeDao()).storeCode(CodePayload("LOTE-7", "QR_CODE", code, -666L, "c-7", "", ""))
        }
        startService()
        assertNotNull("the pending code is uploaded", testsupport.awaitSent(server, "LCBR"))
        assertTrue("the pending photo is uploaded", testsupport.idleUntil(30_000) { runBlocking { photos.showAllEvidence() }.single().status == TransferState.COMPLETED.name })
    }
}
