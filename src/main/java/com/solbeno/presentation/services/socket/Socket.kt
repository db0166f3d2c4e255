package com.solbeno.presentation.services.socket

import android.app.Service
import app.app.command.CommandRepository
import app.command.PlatformCommand
import app.event.EventRepository
import app.item.ItemState
import app.network.ServerHost
import app.socket.ScarletSetup
import app.socket.SocketDisconnector
import com.solbeno.presentation.services.AppService
import com.solbeno.presentation.services.socket.interfaces.ISocketService
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import io.ktor.client.HttpClient
import io.ktor.websocket.DefaultWebSocketSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The command socket of the app: the websocket to ServerHost.SOCKET (Scarlet over OkHttp, started
 * with the service's lifecycle) and the commands sent and received over it. SocketServiceImpl fills
 * in what is done with each event and command.
 */
abstract class Socket(open val scope: CoroutineScope) : command.CommandSender {

    var socket: ISocketService? = null
    var session: DefaultWebSocketSession? = null
    var ktorClient: HttpClient? = null
    var isConnected: Boolean = false
    var isConnecting: Boolean = false
    var lastConnection: Long = 0L

    abstract val commandRepository: CommandRepository
    abstract val eventRepository: EventRepository
    abstract var socketConnectionStatus: String
    abstract val connectionStatus: SharedFlow<String>
    abstract override val platformCommandActions: SharedFlow<ItemState>
    abstract val commandChanges: SharedFlow<Unit>

    abstract suspend fun incomingMessage(command: PlatformCommand)
    abstract fun openSocketConnection()
    abstract fun openWebSocketCommandEvents()
    abstract fun saveEvent(command: evidence.log.LogEntry, status: Int)
    abstract fun saveEvent(date: String, nomenclature: String, status: Int)
    abstract suspend fun updateConnectionStatus(isConnected: Boolean)
    abstract override suspend fun sendCommand(command: String, arguments: Array<Any>): Int

    /** The commands called with their arguments one by one ("M1", time, latitude, …). */
    @JvmName("sendCommandOf")
    suspend fun sendCommand(command: String, vararg arguments: Any?): Int =
        sendCommand(command, arguments.map { it ?: "" }.toTypedArray<Any>())

    @JvmName("socketConnectionStatusOf")
    fun getSocketConnectionStatus(): String = socketConnectionStatus

    /**
     * Opens the websocket for the service: Scarlet follows the service's started state and the
     * network, reconnects every 5 s, and its event and command streams are collected here.
     */
    open suspend fun start(service: Service) {
        owner = service
        if (isConnecting || socket != null) return
        isConnecting = true
        val client = OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build()
        val factory = client.newWebSocketFactory(ServerHost.SOCKET.getUrl())
        socket = ScarletSetup(service as AppService, factory).build().build().create(ISocketService::class.java)
        isConnecting = false
        openSocketConnection()
        openWebSocketCommandEvents()
    }

    /** The Ktor path of the same socket: the app runs the Scarlet one, so this starts that. */
    open suspend fun startKtorClient() {
        owner?.let { start(it) }
    }

    private var owner: Service? = null

    open fun destroy() {
        socket = null
        isConnected = false
        isConnecting = false
        ktorClient?.close()
        ktorClient = null
        session = null
    }

    suspend fun disconnect() {
        SocketDisconnector(this).disconnect()
    }

    companion object {
        /** The entry through which the Java continuation of startKtorClient starts it again. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `startKtorClient$suspendImpl`(socket: Socket, continuation: Any): Any? =
            suspend { socket.startKtorClient() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
