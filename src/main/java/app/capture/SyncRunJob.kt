package app.capture

import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.ui.forms.LoadingFragment
import forms.ui.FormArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SyncRunJob(
    config: FormArguments,
    manager: CaptureViewModel,
    request: LoadingFragment,
    forceRefresh: Boolean
) {
    // Activity status is sent only for positive ids; zero or negative means there is no activity.
    if (config.activityId > 0L) {
        FragmentRouter.sendActivityStatusDefault(manager)
    }

    // The refresh waits until the loading dialog is dismissed.
    ViewUtils.awaitDialogDismissed(request)

    // PreferencesFlow runs on the main thread.
    withContext(Dispatchers.Main) {
        manager.PreferencesFlow(forceRefresh)
    }
}
