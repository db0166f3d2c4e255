package com.solbeno.presentation.services.fcm

import android.content.Context
import app.media.AppPreferences
import app.media.AppPreferencesImpl
import app.notification.LocationStore
import app.notification.NotificationHelper

/**
 * Shows a pushed message as the app-update notification (a tap opens "UpdateAppView"); a message
 * for another company than the signed-in account's is not shown.
 */
suspend fun NotifyMe(
    context: Context,
    title: String,
    body: String,
    deviceCompanyId: String,
    callDeviceId: String,
    pushRepository: LocationStore,
    notifier: AppPreferences,
    callPackagePremium: String,
) {
    val companyId = notifier.read(AppPreferencesImpl.KEY_COMPANY_ID) as Long?
    if (deviceCompanyId.isNotEmpty() && companyId != null && deviceCompanyId != companyId.toString()) return
    (pushRepository as NotificationHelper).showUpdateAppNotification(title, body)
}
