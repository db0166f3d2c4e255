/*
 * Closes the socket's session if there is one and clears both connection flags. It then closes and
 * drops the Ktor client and nulls the session.
 */
package app.socket

import app.maps.parcel.SessionCloser
import com.solbeno.presentation.services.socket.Socket

class SocketDisconnector(private val socket: Socket) {
    suspend fun disconnect() {
        socket.session?.let { SessionCloser.close(it) }
        socket.isConnected = false
        socket.isConnecting = false
        socket.ktorClient?.close()
        socket.ktorClient = null
        socket.session = null
    }
}
