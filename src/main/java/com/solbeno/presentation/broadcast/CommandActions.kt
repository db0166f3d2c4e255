package com.solbeno.presentation.broadcast

import android.content.Context
import app.adapter2.DateFormatter
import app.command2.PhoneCommand
import app.consent.Logger2
import app.vision.telemetry.NetworkInfo2
import com.solbeno.presentation.services.AppService
import evidence.log.LogEntry
import kotlinx.coroutines.runBlocking

/**
 * Saves the power command ("ON" at boot, "OFF" at shutdown) in the command queue, with the time it
 * happened: the socket sends it once it is online again. Runs on a background thread.
 */
fun onCommandActionsTask(context: Context, command: String) {
    try {
        val entry = object : LogEntry {
            private val key = DateFormatter.currentTimestamp()
            override fun getKey(): String = key
            override fun getName(): String = command
            override fun toMarker(): String = ",M-" + PhoneCommand.MARKER
            override fun toPayload(): String = ""
            override fun toRecord(): String = NetworkInfo2.buildRecord(this)
        }
        runBlocking {
            AppService.socketService(context).commandRepository.saveCommand(entry.name, entry.key, entry.toRecord())
        }
    } catch (e: Exception) {
        Logger2.logError(e)
    }
}
