/*
 * Collects the socket's command changes with an ObservationRestartCollector given this view model
 * and 0.
 */
package app.photosync

internal class CommandCollector2(
    private val deviceSync: SocketViewModel
) {

    suspend fun run() {
        deviceSync.socketService.commandChanges.collect(ObservationRestartCollector(deviceSync, 0))
    }


}
