package app.maps.parcel

import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.close

/** Closes a websocket session normally. */
object SessionCloser {
    suspend fun close(session: DefaultWebSocketSession) {
        session.close()
    }
}
