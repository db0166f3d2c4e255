/*
 * Has the service's command repository, cast to CommandSyncer, send an IP report; a failed cast
 * throws.
 */
package app.socket

import app.sync2.CommandSyncer
import com.solbeno.presentation.services.socket.SocketServiceImpl

class CommandQueueFlushJob(private val service: SocketServiceImpl) {
    suspend fun flush() {
        (service.commandRepository as CommandSyncer).sendIpReport()
    }
}
