/*
 * Gets an ActivityStatusService from owner.configProvider and has it upload pending forms, passing
 * 0L.
 */
package app.telvonex

import activity.sync.ActivityStatusService

class AwaitConnectivity(private val owner: TelvoNexManager) {
    suspend fun run() {
        val connectivityProvider = owner.configProvider.get() as ActivityStatusService
        connectivityProvider.uploadPendingForms(0L)
    }
}
