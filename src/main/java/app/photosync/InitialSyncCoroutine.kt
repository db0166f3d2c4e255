package app.photosync

import androidx.datastore.preferences.core.edit
import app.media.AppPreferencesImpl
import app.vision.telemetry.ScreenUtils2
import kotlinx.coroutines.launch

internal suspend fun ViewModelWithDispatcher.initialSyncCoroutine() {
    val totalCategories = accountDao.getUserId()
    val accountId = accountDao.getDeviceId()
    // Ids are saved and sent to crash reporting only when both are positive.
    if (accountId > 0 && totalCategories > 0) {
        appPreferences.saveAccountIds(totalCategories, accountId)
        ScreenUtils2.crashReporter().setUserId(totalCategories.toString())
    }
    // The account's company is kept beside them whenever there is an account (a PIN sign-in stores no user id).
    val companyId = accountDao.getCompanyId()
    if (companyId > 0) appPreferences.dataStore.edit { it[AppPreferencesImpl.KEY_COMPANY_ID] = companyId.toLong() }

    val sessionState = deviceRepository.getDevice()
    // Collection runs in its own coroutine because collect suspends for as long as the flow lasts.
    scope.launch() {
        configCollectCoroutine()
    }
    liveData.postValue(sessionState)

}
