/*
 * Connects a socket to local storage for outgoing phone commands and incoming platform commands.
 * Background work is started as coroutines on the injected scope: each helper block is handed this
 * instance, and the resulting Job is kept so it can be cancelled later. The connection state is a
 * string, "ONLINE" or "OFFLINE". It is set by updateConnectionStatus and read by both send paths
 * to pick status 0, 1 or 2. Commands that are not sent are stored in commandRepository, and the
 * send outcome is recorded through saveEvent. destroy cancels the kept jobs before calling the
 * base destroy.
 */
package com.solbeno.presentation.services.socket

import androidx.annotation.Keep
import app.app.command.CommandRepository
import app.command.Command
import app.command.PlatformCommand
import app.command2.PhoneCommand
import app.command3.PlatformCommandProcessor
import app.consent.Logger2
import app.event.EventRepository
import app.item.ItemState
import app.socket.CommandEventEmitter
import app.socket.CommandEventEmitter2
import app.socket.CommandRepositoryRunner
import app.socket.DisconnectedStatusUpdater
import app.socket.PlatformCommandObserver
import app.socket.ResponseHandler
import app.socket.SocketEventObserver
import app.vision.telemetry.NetworkInfo2
import evidence.log.LogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@Keep
class SocketServiceImpl(
    override val scope: CoroutineScope,
    private val phoneCommand: PhoneCommand,
    override val commandRepository: CommandRepository,
    private val platformCommandProcessor: PlatformCommandProcessor,
    override val eventRepository: EventRepository
) : Socket(scope = scope) {

    /**
     * Cancelled in updateConnectionStatus(false), so a queue replay started by sentQueueCommands
     * stops when the connection drops.
     */
    private var queueCommandsJob: Job? = null
    /**
     * Starts as "OFFLINE", so any send made before the first updateConnectionStatus(true) is
     * queued with status 1.
     */
    override var socketConnectionStatus: String = "OFFLINE"
    private var socketConnectionJob: Job? = null
    private var socketEventsJob: Job? = null
    /**
     * Each saveEvent call replaces this reference, so destroy cancels only the most recently
     * launched event job.
     */
    private var eventsJob: Job? = null
    override val connectionStatus: SharedFlow<String>
        get() = _connectionStatus
    /**
     * Has no replay and no extra buffer. emit suspends until every current subscriber takes the
     * value, and a value emitted while nobody collects is dropped.
     */
    private val _connectionStatus = MutableSharedFlow<String>()

    override val platformCommandActions: SharedFlow<ItemState>
        get() = _notificationEvent
    private val _notificationEvent = MutableSharedFlow<ItemState>()

    override val commandChanges: SharedFlow<Unit>
        get() = _commandChanges
    /**
     * Both writes to this flow are in updateStatusEvent.
     */
    internal val _commandChanges = MutableSharedFlow<Unit>()

    override suspend fun incomingMessage(command: PlatformCommand) {
        // Launched rather than run inline, so the caller returns without waiting for the response
        // to be handled.
        scope.launch(block = ResponseHandler(this@SocketServiceImpl, command))
    }

    override fun destroy() {
        // Started with launch because destroy is not a suspend function.
        scope.launch(block = DisconnectedStatusUpdater(this@SocketServiceImpl))
        queueCommandsJob?.cancel()
        socketConnectionJob?.cancel()
        socketEventsJob?.cancel()
        eventsJob?.cancel()
        super.destroy()
    }

    override fun openSocketConnection() {
        try {
            // The catch only covers exceptions thrown by launch itself, not failures inside the
            // launched block.
            socketConnectionJob = scope.launch(block = SocketEventObserver(this@SocketServiceImpl))
        } catch (e: Exception) {
            Logger2.y(e)
        }
    }

    override fun openWebSocketCommandEvents() {
        try {
            socketEventsJob = scope.launch(block = PlatformCommandObserver(this@SocketServiceImpl))
        } catch (e: Exception) {
            Logger2.y(e)
        }
    }

    suspend fun updateStatusEvent(platformCommand: PlatformCommand) {
        // Unit is emitted both before and after the status write, so collectors are signalled on
        // each side of the update.
        _commandChanges.emit(Unit)
        eventRepository.updateStatus(timestamp = platformCommand.date, result = platformCommand.nomenclature)
        _commandChanges.emit(Unit)
    }

    suspend fun deleteQueueCommand(platformCommand: PlatformCommand) {
        // The queued row is matched by the command's nomenclature and date.
        commandRepository.deleteCommand(
            command = platformCommand.nomenclature,
            timestamp = platformCommand.date)
    }

    private suspend fun saveCommand(commandToSend: LogEntry, cmd: String) {
        commandRepository.saveCommand(
            nomenclature = commandToSend.name,
            key = commandToSend.key,
            command = cmd
        )
    }

    suspend fun sentQueueCommands() {
        // The block runs on Dispatchers.IO, and the Job is stored so that a disconnect can cancel
        // it.
        queueCommandsJob = scope.launch(context = Dispatchers.IO, block = CommandRepositoryRunner(this@SocketServiceImpl))
    }

    override fun saveEvent(command: LogEntry, status: Int) {
        eventsJob = scope.launch(block = CommandEventEmitter(this@SocketServiceImpl, command, status))
    }

    override fun saveEvent(date: String, nomenclature: String, status: Int) {
        eventsJob = scope.launch(block = CommandEventEmitter2(this@SocketServiceImpl, date, nomenclature, status))
    }

    suspend fun emitAction(platformCommand: PlatformCommand) {
        _notificationEvent.emit(ItemState(message = platformCommand.message, command = platformCommand.command, isActionCommand = platformCommand.isActionCommand()))
    }

    /**
     * Dispatches a platform command and sends the result over the socket.
     * Status: 0 sent, 1 offline, 2 send failed; the response is saved when it was not sent.
     */
    suspend fun processPlatformCommand(platformCommand: PlatformCommand) {
        try {
            // A null or blank dispatch result skips sending, event saving and queuing.
            val command = platformCommandProcessor.dispatch(platformCommand = platformCommand)
            if (!command.isNullOrBlank()) {
                val commandResponse = platformCommandProcessor.parseResponse(command)
                // For example, when ONLINE and send returns false, status is 2. The event gets
                // nomenclature = first and date = second, and the response is queued with first as
                // name and second as key.
                val status = if (socketConnectionStatus == "ONLINE") {
                    // A null socket makes the comparison false, which gives 2 rather than 1.
                    if (socket?.send(command) == true) 0 else 2
                } else 1
                commandResponse?.let {
                    saveEvent(date = it.second, nomenclature = it.first, status = status)
                }
                if (status == 0) emitAction(platformCommand = platformCommand)
                else commandResponse?.let { saveCommandResponse(name = it.first, key = it.second, cmd = command) }
            }
        } catch (e: Exception) {
            Logger2.y(e)
        }
    }

    private suspend fun saveCommandResponse(name: String, key: String, cmd: String) {
        commandRepository.saveCommand(
            command = Command(
                name,
                key,
                cmd
            )
        )
    }

    override suspend fun sendCommand(command: String, arguments: Array<Any>): Int {
        val entry = try {
            // A null result or an exception returns 2 before anything is queued or recorded as an
            // event.
            phoneCommand.handleCommand(command, *arguments) ?: return 2
        } catch (e: Exception) {
            Logger2.z("from sendCommand $command, arg: ${arguments.joinToString()}", e)
            return 2
        }
        // The entry's key is the time it is read: it is read once, so the record, its queue row and its event
        // share it.
        val key = entry.key
        // Delegates every LogEntry member to entry except getKey and toRecord, so the record is
        // built from the captured key.
        val commandToSend = object : LogEntry by entry {
            override fun getKey(): String = key
            override fun toRecord(): String = NetworkInfo2.buildRecord(this)
        }
        val cmd = commandToSend.toRecord()
        // "Q" is passed to subscribe instead of send. It returns 0 whatever the connection state,
        // with no queue row or event.
        if (command == "Q") {
            Logger2.x(message = "Command -->  $cmd")
            socket?.subscribe(command = cmd)
            return 0
        }
        // 0: sent, 1: offline and queued, 2: send failed and queued
        val status = if (socketConnectionStatus == "ONLINE") {
            if (socket?.send(content = cmd) == true) 0 else {
                saveCommand(commandToSend = commandToSend, cmd = cmd)
                2
            }
        } else {
            saveCommand(commandToSend = commandToSend, cmd = cmd)
            1
        }
        saveEvent(command = commandToSend, status = status)
        return status
    }

    override suspend fun updateConnectionStatus(isConnected: Boolean) {
        if (!isConnected) queueCommandsJob?.cancel()
        // On disconnect the previous value is kept, so this holds the time the connection was last
        // reported up.
        lastConnection = if (isConnected) System.currentTimeMillis() else lastConnection
        socketConnectionStatus = if (isConnected) "ONLINE" else "OFFLINE"
        _connectionStatus.emit(socketConnectionStatus)
    }
}
