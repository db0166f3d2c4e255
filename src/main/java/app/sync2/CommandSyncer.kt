package app.sync2

/** The command queue's work once the socket is online. */
interface CommandSyncer {
    /** Reports the device's public IP to the server. */
    suspend fun sendIpReport()

    /** Sends every queued command over the socket, oldest first. */
    suspend fun syncCommands()
}
