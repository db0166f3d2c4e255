package com.solbeno.presentation.services

import android.appwidget.AppWidgetManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.telephony.TelephonyManager
import app.settings2.SettingItem
import com.solbeno.presentation.R
import com.solbeno.presentation.broadcast.SOSWidgetReceiver
import com.solbeno.presentation.broadcast.ShutdownPowerOnReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.SignedInService
import testsupport.StandInBackend

/** The background entry points that reach AppService: the SOS widget, the boot and shutdown receiver and the phone's state. */
@RunWith(RobolectricTestRunner::class)
class BackgroundReceiversTest {
    @get:Rule(order = 0)
    val backend = StandInBackend()
    @get:Rule(order = 1)
    val session = SignedInService(backend)
    private val server get() = backend.server
    private val app get() = session.app

    private fun await(name: String, from: Int = 0) = testsupport.awaitSent(server, name, from)

    @Test
    fun theSosWidgetTapSendsSos() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(SOSWidgetReceiver::class.java, R.layout.sos_widget)
        widgets.getViewFor(id).findViewById<android.view.View>(R.id.sos_widget_img).performClick()
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        val intent = started.firstOrNull { it.action == AppService.ACTION_SENT_SOS }
        assertNotNull("the tap starts AppService with the SOS action: ${started.map { it.toUri(0) }}", intent)
        session.start(intent!!)
        assertNotNull("the SOS reaches the server", await("SOS"))
    }

    @Test
    fun threeShakesSendSos() {
        val sensors = app.getSystemService(android.content.Context.SENSOR_SERVICE) as android.hardware.SensorManager
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER))
        // The shake setting (type 2) is on.
        runBlocking { app.mainComponent.database.getSettingsDao().insertAll(listOf(SettingItem(1, 2, 2L, "1"))) }
        session.start(Intent(app, AppService::class.java).setAction(AppService.ACTION_CHANGE_SHAKE_STATE), handshake = true)
        assertTrue(testsupport.idleUntil(10_000) { shadowOf(sensors).getListeners().isNotEmpty() })
        repeat(3) {
            val event = org.robolectric.shadows.SensorEventBuilder.newBuilder(sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER), floatArrayOf(100f, 0f, 0f)).build()
            shadowOf(sensors).sendSensorEventToListeners(event)
            // The middle of the 150-1000 ms that the detector counts as one more shake.
            Thread.sleep(400)
        }
        assertNotNull("three shakes send SOS", await("SOS"))
    }

    @Test
    fun bootStartsTheServiceAndSavesOn() {
        ShutdownPowerOnReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val intent = shadowOf(app).nextStartedService
        assertNotNull("AppService is started at boot", intent)
        assertEquals(AppService::class.java.name, intent.component!!.className)
        session.start(intent)
        assertNotNull("the ON command saved at boot is delivered", await("ON"))
    }

    @Test
    fun oneShutdownQueuesOneOff() {
        session.start(handshake = true)
        val offs = { runBlocking { AppService.socketService(app).commandRepository.getCommands() }.filter { it.nomenclature == "OFF" }.map { it.key } }
        val before = offs()
        val from = server.state().commands().size
        app.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // OFF is saved on the single io executor: a task after it runs once every OFF is saved.
        java.util.concurrent.FutureTask {}.also { executors.TextExecutors.io.execute(it) }.get()
        // Queued, or already sent if the queue was flushed meanwhile: one OFF key either way.
        val sent = server.state().commands().drop(from).filter { it.name() == "OFF" }.map { it.key() }
        assertEquals(1, (offs() - before + sent).toSet().size)
    }

    @Test
    fun theCallEndedIsSentWhenThePhoneIsIdle() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALL_LOG)
        // The call log's newest call: an outgoing call to Luis.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE, CallLog.Calls.TYPE))
                    .apply { addRow(arrayOf<Any>("5551234", "Luis", 1700000000000L, CallLog.Calls.OUTGOING_TYPE)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        session.start(handshake = true)
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        val sent = await("CALLOUT")
        assertNotNull("the call goes to the platform once the phone is idle", sent)
        assertEquals("5551234,1700000000000", sent!!.payload)
    }
}
