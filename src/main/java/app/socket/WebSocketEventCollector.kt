/*
 * Maps Scarlet WebSocket events onto the service's connection status. An opened connection marks
 * it up and sends "Q". Closing, closed and failed events mark it down and log an exception, and
 * all other events are ignored.
 */
package app.socket

import app.consent.Logger2
import com.tinder.scarlet.WebSocket.Event
import com.solbeno.presentation.services.socket.SocketServiceImpl
import kotlinx.coroutines.flow.FlowCollector

class WebSocketEventCollector(private val service: SocketServiceImpl) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Event) {
        when (event) {
            is Event.OnConnectionOpened<*> -> {
                service.updateConnectionStatus(true)
                // The reply "OK:Q" leads the command handlers to send the queued commands.
                service.sendCommand("Q")
            }
            is Event.OnConnectionClosed -> {
                service.updateConnectionStatus(false)
                Logger2.logException(Exception(event.toString()))
            }
            is Event.OnConnectionClosing -> {
                service.updateConnectionStatus(false)
                Logger2.logException(Exception(event.toString()))
            }
            is Event.OnConnectionFailed -> {
                service.updateConnectionStatus(false)
                // Failures wrap the event's throwable, while closing and closed events log only
                // the event's text.
                Logger2.logException(Exception(event.throwable))
            }

            else -> {}
        }
    }
}
