package com.solbeno.presentation.services

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import activity.sync.ActivityStatusService
import app.analytics.dataStore
import app.adapter2.DateFormatter
import app.app.command.CommandRepository
import app.events2.FlowAdapter
import app.media.AppPreferencesImpl
import app.command2.PhoneCommand
import app.command3.PlatformCommandProcessor
import app.event.EventRepository
import app.ble.BleScanListener
import app.ble.BleScanner
import app.connection.ConnectionMonitor
import app.connectivity.ConnectivityController
import app.continuations.PermissionStatusChecker
import app.monitor.AirplaneBroadcastObserver
import app.monitor.BatteryBroadcastObserver
import app.monitor.BleObserveJob
import app.monitor.BluetoothBroadcastObserver
import app.monitor.CodeIntentJob
import app.monitor.CodeSyncJob
import app.monitor.ConnectionFlowObserver
import app.monitor.DataSyncLauncher
import app.monitor.GpsBroadcastObserver
import app.monitor.PermissionsCheckJob
import app.monitor.PhotoUploadIntentJob
import app.monitor.RejectedPhotoIntentJob
import app.monitor.RejectedPhotoJob
import app.monitor.S3StorageSyncJob
import app.monitor.ServiceRefreshJob
import app.monitor.ShutdownPowerObserverJob
import app.monitor.SocketStatusObserver
import app.notification.NotificationHelper
import app.receiver.BluetoothStateReceiver
import app.receiver.ReceiverBase
import app.receiver.SystemEventHandler
import app.receiver.SystemEventReceiver
import app.monitor.ServiceSyncJob
import app.monitor.ShakeSensorJob
import app.monitor.StartSocketJob
import app.monitor.LocationCollector
import app.monitor.ServiceStartJob
import app.monitor.ServiceBindJob
import app.monitor.ServiceConnectJob
import app.monitor.ServiceInitJob
import app.monitor.ServiceReleaseJob
import app.monitor.ServiceResetJob
import app.monitor.ServiceSetupJob
import app.monitor.ServiceTeardownJob
import app.recognition.ActivityRecognitionManager
import com.google.android.gms.location.ActivityRecognitionResult
import kotlinx.coroutines.flow.distinctUntilChanged
import systemstate.PackageChange
import app.monitor.SosCollector
import kotlinx.coroutines.flow.filterNotNull
import location.tracker.LocationService
import location.tracker.LocationTracker
import app.shake.ShakeDetector
import app.telvonex.SubmitFormAction
import app.telvonex.TelvoNexManager
import app.upload.PhotoStorage
import com.solbeno.data.source.local.db.AppDataBase
import com.solbeno.presentation.broadcast.ShutdownPowerOnReceiver
import javax.inject.Provider
import settings.SettingsDao
import com.solbeno.presentation.services.socket.SocketServiceImpl
import component.ComponentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The foreground service that keeps the app's background work running (the command socket,
 * location, uploads and sync). Screens, widgets and receivers start it with one of the actions
 * below; it goes to the foreground under the ongoing "EvidenceSocketChannel" notification (id
 * 102) and stays started until it is stopped.
 *
 * It owns the command socket (started with the service, see StartSocketJob), and each action
 * goes to the job of app.monitor that holds its work.
 */
class AppService : LifecycleService() {

    /** The command socket; one for the process, shared with the screens that send commands. */
    val socketService: SocketServiceImpl get() = socketService(this)

    val settingsDao: SettingsDao get() = AppDataBase.getInstance(this).getSettingsDao()

    /** The app's stored flags (SOS state and the rest), read and written by the background jobs. */
    internal val appPreferences: AppPreferencesImpl by lazy { AppPreferencesImpl(this) }

    private val shakeDetector by lazy { ShakeDetector(this) }
    val shakeManager: Provider<ShakeDetector> = Provider { shakeDetector }

    /** Reports the activities' status changes to the platform. */
    val activityStatusService: ActivityStatusService by lazy {
        val component = (application as com.solbeno.presentation.MainApp).appComponent
        ActivityStatusService(
            coroutine2.AppDatabase(component.database), component.activityRepository,
            AppPreferencesImpl(this), component.apiProvider
        )
    }

    /** The app graph's uploaders and form sync: a screen's sync listener on one also gets the service's progress. */
    internal val component get() = (application as com.solbeno.presentation.MainApp).appComponent
    val s3Storage: PhotoStorage get() = component.evidenceUploader
    val rejectedPhotoService: PhotoStorage get() = component.rejectedUploader
    val codeService: Provider<PhotoStorage> = Provider { component.codeUploader }
    val synFormsService: TelvoNexManager get() = component.synFormsService
    val dispatcher get() = component.dispatchers
    val notify: NotificationHelper get() = component.notificationHelper

    /** The lock-screen checks (airplane, mobile data, GPS, Bluetooth, speed) and their overlay. */
    val lockScreenService: ConnectivityController by lazy {
        ConnectivityController(this, component.deviceRepository, socketService, component.dispatchers, lifecycleScope)
    }
    val permissionsService: Provider<PermissionStatusChecker> = Provider { PermissionStatusChecker(this, component.database.getDeviceDao()) }
    val connection: ConnectionMonitor by lazy { ConnectionMonitor(this) }
    val bleService: BleScanListener by lazy { BleScanner() }

    /** Activity recognition: its reports come back to the service as intents (onStartCommand). */
    val activityRecognition: ActivityRecognitionManager by lazy { ActivityRecognitionManager(this) }

    /** The phone's position: the app graph's fused-location tracker. */
    val locationService: LocationService get() = component.locationService

    /** The system broadcasts the service observes, registered on first use. */
    val airplaneBroadcast: SystemEventHandler by lazy { SystemEventReceiver(this, 0).also { it.register() } }
    val batteryBroadcast: SystemEventHandler by lazy { SystemEventReceiver(this, 1).also { it.register() } }
    val gpsBroadcast: SystemEventHandler by lazy { SystemEventReceiver(this, 2).also { it.register() } }
    val bluetoothBroadcast: SystemEventHandler by lazy { BluetoothStateReceiver(this).also { it.register() } }
    val appInstallingBroadcast: SystemEventHandler by lazy { SystemEventReceiver(this, 3).also { it.register() } }

    private val shutdownReceiver by lazy { ShutdownPowerOnReceiver() }

    /** The phone's state: back to idle after a call, the holder's receiver sends that call (component.IdleSyncRoutine). */
    private val phoneState by lazy { ComponentHolder(this, lifecycleScope, socketService) }

    /** The phone's shutdown is saved as the "OFF" command. */
    fun observeShutdownPower() = shutdownReceiver.attach(this)

    fun startBleScan(enabled: Boolean) {
        if (enabled) bleService.startScanning(this)
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, buildNotification())
        lifecycleScope.launch { StartSocketJob(this@AppService)() }
        lifecycleScope.launch { ShakeSensorJob(this@AppService).run() }
        lifecycleScope.launch { ServiceSyncJob(this@AppService)() }
        lifecycleScope.launch { SocketStatusObserver(this@AppService)() }
        lifecycleScope.launch { ServiceConnectJob(this@AppService)() }
        lifecycleScope.launch { AirplaneBroadcastObserver(this@AppService)() }
        lifecycleScope.launch { BatteryBroadcastObserver(this@AppService)() }
        lifecycleScope.launch { GpsBroadcastObserver(this@AppService)() }
        lifecycleScope.launch { BluetoothBroadcastObserver(this@AppService)() }
        lifecycleScope.launch { BleObserveJob(this@AppService)() }
        lifecycleScope.launch { ServiceStartJob(this@AppService)() }
        lifecycleScope.launch { ServiceInitJob(this@AppService)() }
        lifecycleScope.launch { ServiceBindJob(this@AppService)() }
        lifecycleScope.launch { ServiceResetJob(this@AppService)() }
        lifecycleScope.launch { ServiceSetupJob(this@AppService)() }
        lifecycleScope.launch { ServiceReleaseJob(this@AppService)() }
        lifecycleScope.launch { ServiceTeardownJob(this@AppService)() }
        lifecycleScope.launch { ServiceRefreshJob(this@AppService)() }
        lifecycleScope.launch { ShutdownPowerObserverJob(this@AppService)() }
        lifecycleScope.launch(Dispatchers.IO) { PermissionsCheckJob(this@AppService).run() }
        // The photos and codes left pending (S3 transfers not completed) are uploaded as the service starts.
        lifecycleScope.launch(Dispatchers.IO) { S3StorageSyncJob(this@AppService)() }
        lifecycleScope.launch(Dispatchers.IO) { CodeSyncJob(this@AppService)() }
        registerReceiver(phoneState.worker, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    /** Three shakes of the phone are an SOS. */
    suspend fun observeShake() {
        shakeManager.get().shakeEvents.collect(SosCollector(this))
    }

    /** The connection's changes (ConnectionFlowObserver: the CC report, uploads, the queue's flush). */
    suspend fun observeConnectionEvents() = ConnectionFlowObserver(this)()

    /**
     * Location updates are started at the tracker's interval before collecting (as the BLE scan
     * is), and each fix goes to the platform as the "M1" report.
     */
    suspend fun observeLocationUpdates() {
        val tracker = locationService as LocationTracker
        tracker.setUpdateInterval(tracker.intervalMs.value)
        tracker.locationEvents.filterNotNull().collect(LocationCollector(this))
    }

    /** Each fix is kept on the device record (position, time, speed in km/h), where the speed lock reads it. */
    suspend fun observeLocationFlow() {
        (locationService as LocationTracker).locationEvents.filterNotNull().collect {
            app.device.ScheduleRetryTask(component.deviceRepository, it.latitude, it.longitude, it.time, it.speed * 3.6)()
        }
    }

    /** The recognized activity and its confidence are kept on the device record (the speed lock reads it) and go to the platform as "RAC". */
    suspend fun observeArState() {
        activityRecognition.startUpdates()
        activityRecognition.activityState.collect {
            app.device.SetDeviceIntsCall(component.deviceRepository, it.type, it.confidence).run()
            socketService.sendCommand("RAC", it.type, it.confidence)
        }
    }

    /** The GPS switched on or off is kept on the device record and goes to the platform as "GPS" (1 on, 0 off). */
    suspend fun observeLocationState() {
        (gpsBroadcast as ReceiverBase).flow.distinctUntilChanged().collect {
            component.deviceRepository.setGpsEnabled(it as Boolean)
            socketService.sendCommand("GPS", it)
        }
    }

    /** An app installed or removed on the phone goes to the platform as "ADD" or "REM" with its package. */
    suspend fun observeAppInstalling() {
        (appInstallingBroadcast as ReceiverBase).flow.collect {
            val change = it as PackageChange
            socketService.sendCommand(if (change.added) "ADD" else "REM", change.packageName)
        }
    }

    /**
     * New forms (ACTF) or activities (ACTSER) from the platform are announced in a notification that opens them; a
     * chat message (MSJINDV, "fromUserId,text") in one under its sender's name that opens the chats.
     */
    suspend fun observePlatformCommands() {
        socketService.platformCommandActions.collect {
            when (it.command) {
                "ACTF" -> notify.showFormsNotification()
                "ACTSER" -> notify.showActivitiesNotification()
                "MSJINDV" -> {
                    val userId = it.message.substringBefore(",")
                    val username = component.chatRepository.getUsers().firstOrNull { user -> user.id == userId }?.username ?: userId
                    notify.showChatEventNotification("$username,${it.message.substringAfter(",")},${DateFormatter.now()},$userId")
                }
            }
        }
    }

    /** The process's last end, when the user force-stopped the app, goes to the platform as "OFF". */
    suspend fun forcedTerminationAlert() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val last = getSystemService(ActivityManager::class.java).getHistoricalProcessExitReasons(packageName, 0, 1).firstOrNull() ?: return
        if (last.reason == ApplicationExitInfo.REASON_USER_REQUESTED || last.reason == ApplicationExitInfo.REASON_USER_STOPPED) {
            socketService.sendCommand("OFF")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForeground(NOTIFICATION_ID, buildNotification())
        // The package installer's answer to an app update (request 9912): stored for the update screen.
        if (intent?.hasExtra(PackageInstaller.EXTRA_STATUS) == true) {
            val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
            lifecycleScope.launch { dataStore.edit { it[FlowAdapter.INSTALL_STATUS_KEY] = status.toString() } }
            if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                    ?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }
        }
        if (intent != null && ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult.extractResult(intent)?.let { activityRecognition.activityState.tryEmit(it.mostProbableActivity) }
        }
        when (intent?.action) {
            ACTION_SENT_SOS -> lifecycleScope.launch { socketService.sendCommand("SOS") }
            ACTION_CHANGE_SHAKE_STATE -> lifecycleScope.launch { ShakeSensorJob(this@AppService).run() }
            ACTION_UPDATE_SERVICE_STATUS -> lifecycleScope.launch(Dispatchers.IO) {
                activityStatusService.uploadPendingForms(intent.getLongExtra("solbeno.activity_id", -1L))
            }
            ACTION_SYNC_ACTIVITIES_PENDING_TO_SENT -> lifecycleScope.launch(Dispatchers.IO) {
                activityStatusService.uploadPendingForms(-1L)
            }
            ACTION_UPLOAD_PHOTO_ID -> lifecycleScope.launch(Dispatchers.IO) { PhotoUploadIntentJob(intent, this@AppService)() }
            ACTION_UPLOAD_REJECTED_PHOTO_ID -> lifecycleScope.launch(Dispatchers.IO) { RejectedPhotoIntentJob(intent, this@AppService)() }
            ACTION_UPLOAD_PENDING_REJECTED_PHOTOS -> lifecycleScope.launch(Dispatchers.IO) { RejectedPhotoJob(this@AppService)() }
            ACTION_SYNC_CODE_BY_ID -> lifecycleScope.launch(Dispatchers.IO) { CodeIntentJob(intent, this@AppService)() }
            ACTION_SYNC_FORMS_PENDING_TO_SENT -> lifecycleScope.launch(Dispatchers.IO) { DataSyncLauncher(this@AppService).run() }
            ACTION_SENT_FORM_DATA_BY_CAPTURE_ID -> intent.getStringExtra("form_capture_id")?.let { id ->
                lifecycleScope.launch(Dispatchers.IO) { SubmitFormAction(synFormsService, id).run(this) }
            }
            ACTION_FORCE_SENT_FORM_DATA_BY_CAPTURE_ID -> intent.getStringExtra("form_capture_id")?.let { synFormsService.startSync(it) }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        shakeDetector.sensorManager?.unregisterListener(shakeDetector)
        activityRecognition.stopUpdates()
        listOf(airplaneBroadcast, batteryBroadcast, gpsBroadcast, bluetoothBroadcast, appInstallingBroadcast, shutdownReceiver).forEach { (it as ReceiverBase).unregister(this) }
        unregisterReceiver(phoneState.worker)
        socketService.destroy()
        super.onDestroy()
    }

    private fun buildNotification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, applicationInfo.loadLabel(packageManager), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }
        // A tap opens the app at its launcher activity.
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        val content = launch?.let {
            PendingIntent.getActivity(this, 666, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setOngoing(true)
            .setContentIntent(content)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()
    }

    companion object {
        const val defaultFlags: Int = 0

        @Volatile
        private var socket: SocketServiceImpl? = null

        /**
         * The socket service of the process, built on first use: its scope outlives a service
         * start, its queue and event log are the Command and Event tables.
         */
        @JvmStatic
        fun socketService(context: android.content.Context): SocketServiceImpl =
            socket ?: synchronized(this) {
                socket ?: run {
                    val app = context.applicationContext
                    lateinit var service: SocketServiceImpl
                    service = SocketServiceImpl(
                        CoroutineScope(SupervisorJob() + Dispatchers.IO),
                        PhoneCommand(app),
                        CommandRepository(app) { service.socket },
                        PlatformCommandProcessor(app),
                        EventRepository(app)
                    )
                    service.also { socket = it }
                }
            }

        const val CHANNEL_ID = "EvidenceSocketChannel"
        const val NOTIFICATION_ID = 102

        /** The SOS widget's tap. */
        const val ACTION_SENT_SOS = "com.solbeno.Evidence.sent_sos"
        /** The shake setting changed (extra none). */
        const val ACTION_CHANGE_SHAKE_STATE = "com.solbeno.Evidence-change-shake-state"
        /** Report an activity's status (extra "solbeno.activity_id", -1 for all). */
        const val ACTION_UPDATE_SERVICE_STATUS = "com.solbeno.Evidence-update-service-status"
        /** Upload one photo (extra "photo-id"). */
        const val ACTION_UPLOAD_PHOTO_ID = "com.solbeno.Evidence-upload-photo-id"
        /** Upload a recaptured rejected photo (extra "photo-id"). */
        const val ACTION_UPLOAD_REJECTED_PHOTO_ID = "com.solbeno.Evidence-upload-rejected-photo-id"
        const val ACTION_UPLOAD_PENDING_REJECTED_PHOTOS = "com.solbeno.Evidence-upload-pending-rejected-photos"
        /** Upload one code (extra "code-id"). */
        const val ACTION_SYNC_CODE_BY_ID = "com.solbeno.Evidence-sync-code--by-id"
        const val ACTION_SYNC_FORMS_PENDING_TO_SENT = "com.solbeno.Evidence-sync-forms-pending-to-sent"
        const val ACTION_SYNC_ACTIVITIES_PENDING_TO_SENT = "com.solbeno.Evidence-sync-activities-pending-to-sent"
        /** Send a captured form (extra "form_capture_id"). */
        const val ACTION_SENT_FORM_DATA_BY_CAPTURE_ID = "com.solbeno.Evidence-sent-form-data-by-capture-id"
        const val ACTION_FORCE_SENT_FORM_DATA_BY_CAPTURE_ID = "com.solbeno.Evidence-force-sent-form-data-by-capture-id"
    }
}
