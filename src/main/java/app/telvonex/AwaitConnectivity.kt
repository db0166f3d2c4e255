package app.telvonex

import app.activity.ActivityStatusService

class AwaitConnectivity(private val owner: TelvoNexManager) {
    suspend fun run() {
        val connectivityProvider = owner.configProvider.get() as ActivityStatusService
        // Passes zero as the argument; this call suspends the caller.
        connectivityProvider.waitForConnection(0L)
    }
}
