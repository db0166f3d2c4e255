/*
 * Stand for ktor's WebSocketSession and DefaultWebSocketSession (and the frame and continuation types they pass)
 * under the shrunk member names app.proxy.connection's session wrappers delegate: I0/T the max frame size,
 * W send, d incoming, d0 outgoing, p flush, E start with the negotiated extensions.
 */
package io.ktor.websocket

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

interface P_2 : CoroutineScope {
    fun I0(): Long
    fun T(maxFrameSize: Long)
    fun W(frame: n_2?, continuation: Q_2?): Any?
    fun d(): ReceiveChannel<*>
    fun d0(): SendChannel<*>
    fun p(continuation: Continuation<*>?): Any?
}

interface d_2 : P_2 {
    fun E(negotiatedExtensions: List<*>?)
}

abstract class n_2

interface Q_2
