/*
 * Waits one second, then reads the update reference from the server source. It marks whether the
 * update targets the stored company and emits it on the view model's events.
 */
package app.photosync

import app.consent.Logger2
import app.media.AppPreferencesImpl
import app.vision.telemetry.AppContainer
import com.google.firebase.firestore.Source
import com.solbeno.presentation.ui.views.update.UpdateFM
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

internal class UpdateCheckCoroutine(
    private val viewModel: SessionViewModel
) {

    suspend fun run() {
        try {
            delay(1000)
            val firestore = AppContainer.getInstance().updateReference().a().get(Source.SERVER)
            val snapshot = firestore.await()
            val sas = snapshot.a<UpdateFM>()
            // A missing company id becomes -1L before it is looked up among the update's
            // companies.
            val value = viewModel.appPreferences.read(AppPreferencesImpl.KEY_COMPANY_ID) as Long?
            // Flag whether the stored company id is one of the update's target companies
            val updateFM =
                sas?.copy(appliesToCompany = sas.companies.contains(value ?: -1L))
            // A null result emits nothing, unlike a failure.
            updateFM?.let { viewModel.events.emit(it) }

        } catch (ex: Exception) {
            // Any exception emits null, so a collector learns the check failed, and is then
            // logged.
            viewModel.events.emit(null)
            Logger2.logException(ex)

        }
    }
}
