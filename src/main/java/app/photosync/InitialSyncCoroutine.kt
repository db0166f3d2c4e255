package app.photosync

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

    val sessionState = deviceRepository.getDevice()
    // Collection runs in its own coroutine because collect suspends for as long as the flow lasts.
    scope.launch() {
        configCollectCoroutine()
    }
    liveData.postValue(sessionState)

}
