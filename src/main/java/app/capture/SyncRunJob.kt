package app.capture

import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.ui.forms.LoadingFragment
import forms.ui.FormArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What follows a saved sub-form capture (FormViewModel2.submit runs it once the draft and the form
 * changes are stored): the activity's status is sent, the loading dialog closed, the screen's
 * changes count as saved and the sub-form list shows the new status. Nothing opens over the
 * saved capture: the camera (reloadFormStatus) is not asked for again.
 */
class SyncRunJob(
    private val config: FormArguments,
    private val manager: CaptureViewModel,
    private val request: LoadingFragment,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        // Activity status is sent only for positive ids; zero or negative means there is no activity.
        if (config.activityId > 0L) {
            FragmentRouter.sendActivityStatusDefault(manager)
        }

        // The refresh waits until the loading dialog is dismissed.
        ViewUtils.awaitDialogDismissed(request)

        // The reload runs on the main thread.
        withContext(Dispatchers.Main) {
            manager.captureController?.clear()
            manager.resetSubFormsView()
        }
    }
}
