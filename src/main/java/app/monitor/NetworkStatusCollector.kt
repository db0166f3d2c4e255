package app.monitor

import app.connection.ConnectionEvent
import network.ConnectionState
import app.logging.SystemLogger
import app.vision.telemetry.NetworkInfo2
import util.reflect.CoroutineScopes
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkStatusCollector(private val service: AppService) :
    FlowCollector<ConnectionEvent> {
    override suspend fun emit(event: ConnectionEvent) {
        handleConnectionEvent(event)
    }

    private suspend fun handleConnectionEvent(event: ConnectionEvent) {
        val type = event.state.name

        SystemLogger.writeLog(service, "observeNetworkConnectionStatus -  $type  net: " + NetworkInfo2.describeNetwork(service), "alarm.txt")

        // Report the connection state over the socket
        service.socketService.sendCommand("CC", event.state.VALUE, event.data)

        // Launch the background jobs when a network is available and setting 7 is on
        if (event.state != ConnectionState.NOT_AVAILABLE) {
            // The setting counts as active only when stored as exactly 1.
            val isCooldownActive = service.settingsDao.getRampSmasSettingsCooldown() == 1

            if (isCooldownActive) {

                // Each job is launched on its own so the five run in parallel and none waits on
                // another.
                CoroutineScopes.lifecycleScope(service).launch(service.dispatcher.io) {
                    ActivityStatusJob(service).run() // Run in background
                }

                CoroutineScopes.lifecycleScope(service).launch(service.dispatcher.io) {
                    S3StorageJob(service).run() // Run in background
                }

                CoroutineScopes.lifecycleScope(service).launch(service.dispatcher.io) {
                    RejectedPhotoJob2(service).run() // Run in background
                }

                CoroutineScopes.lifecycleScope(service).launch(service.dispatcher.io) {
                    DataSyncLauncher(service).run() // Run in background
                }

                CoroutineScopes.lifecycleScope(service).launch(service.dispatcher.io) {
                    NetworkSyncLauncher(service).run() // Run in background
                }
            }

        }

        // Always run the final job and wait for it
        withContext(service.dispatcher.io) {
            QueueFlushJob(service).run()
        }
    }
}
