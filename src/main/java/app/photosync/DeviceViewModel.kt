/*
 * Holds a view model that starts a device request on the IO dispatcher. It hands all ten arguments
 * unchanged to submitEvidenceCoroutine.
 */
package app.photosync

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.device.api.DeviceRepository
import app.device2.Profile
import app.task.ViewModelScopes
import app.updateview.ClearDatabaseCoroutine
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class DeviceViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    val deviceRepository: DeviceRepository
) : ViewModel() {

    fun launchDeviceRequest(
        type: Int,
        accountId: Int,
        deviceId: String,
        serial: String,
        model: String,
        version: String,
        franchiseId: String,
        clientId: Int,
        profile: Profile,
        clearDatabase: ClearDatabaseCoroutine
    ) {
        // The request is launched in ViewModelScopes.of(this), so launchDeviceRequest returns at
        // once without waiting for it or seeing its outcome.
        ViewModelScopes.of(this).launch(dispatcher.io) {
            submitEvidenceCoroutine(
                type, accountId, deviceId, serial, model, version, franchiseId, clientId, profile, clearDatabase
            )
        }
    }

}
