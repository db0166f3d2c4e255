/*
 * Receives Firebase push messages and hands their data to NotifyMe on a background coroutine.
 * onCreate fills the three lateinit fields from the application's production component, and
 * onMessageReceived reads them, so that order is required.
 */
package com.solbeno.presentation.services.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solbeno.presentation.MainApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.AppPreferences
import app.notification.LocationStore

/**
 * Push notifications service
 *
 * Receives Firebase push messages and handles their data in the background.
 */
class PushNotificationsService : FirebaseMessagingService() {
    lateinit var pushRepository: LocationStore

    lateinit var notifier: AppPreferences

    lateinit var scope: CoroutineScope

    /**
     * Push notifications receiver
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.let {
            // Messages with an empty data map are ignored, and any missing key becomes an empty
            // string. For example, a payload with only title yields an empty body, company_id,
            // device_id and kill_app.
            if (it.isNotEmpty()) {
                val title = it["title"] ?: ""
                val body = it["body"] ?: ""
                val companyId = it["company_id"] ?: ""
                val deviceId = it["device_id"] ?: ""
                val killApp = it["kill_app"] ?: ""
                // The work runs on Dispatchers.IO within the injected scope, so onMessageReceived
                // returns without waiting for NotifyMe.
                scope.launch(Dispatchers.IO) {
                    NotifyMe(
                        context = this@PushNotificationsService,
                        title = title,
                        body = body,
                        deviceCompanyId = companyId,
                        callDeviceId = deviceId,
                        pushRepository = pushRepository,
                        notifier = notifier,
                        callPackagePremium = killApp,
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // A new token is not used by this service.
    }

    /**
     * The fields are assigned before super.onCreate, so they are ready before any message can be
     * delivered.
     */
    override fun onCreate() {
        (applicationContext.applicationContext as MainApp).appComponent.productionComponent.run {
            pushRepository = storeProvider.get()

            notifier = sessionProvider.get()

            scope = tokenProvider.get()
        }
        super.onCreate()
    }
}
