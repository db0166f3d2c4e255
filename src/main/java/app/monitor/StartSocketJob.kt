package app.monitor

import com.solbeno.presentation.services.AppService
import com.solbeno.presentation.services.socket.Socket

/**
 * Socket start runs only when the socket service is a Socket; otherwise this job does nothing.
 */
class StartSocketJob(private val service: AppService) {

    suspend operator fun invoke() {
        (service.socketService as? Socket)?.start(service)
    }
}
