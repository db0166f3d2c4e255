/*
 * Marks a form COMPLETE by its capture id, then starts its sync now or waits for Wi-Fi, depending
 * on the auto-sync setting.
 */
package app.telvonex

import network.ConnectionState
import com.solbeno.domain.models.forms.FormStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SubmitFormAction(private val owner: TelvoNexManager, private val formId: String) {
    suspend fun run(scope: CoroutineScope) {
        // If the scope is already cancelled, the method returns before the status write, so
        // nothing changes.
        if (!scope.isActive) return
        owner.formRepository.updateStatusByCaptureId(FormStatus.COMPLETE, formId)
        // With auto-sync enabled, sync right away only on WIFI
        if (owner.isAutoSyncEnabled() == true) {
            // With auto-sync on and no Wi-Fi, the form is left COMPLETE and no sync is started
            // here.
            if (owner.connectivityState.status === ConnectionState.WIFI) {
                owner.startSync(formId)
            }
        } else {
            // Otherwise sync right away
            owner.startSync(formId)
        }
    }
}
