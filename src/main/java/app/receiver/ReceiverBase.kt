package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.consent.logError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class ReceiverBase: BroadcastReceiver(), SystemEventHandler {

    override fun attach(context: Context) {
        // Nothing
    }

    fun unregister(context: Context) {
        // unregisterReceiver throws if this receiver is not registered, so a second or early call
        // is logged instead of crashing.
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {
            e.logError()
        }
    }

    /**
     * Replay of one lets a late collector get the last state at once; with no extra buffer tryEmit
     * still succeeds, replacing the cached value.
     */
    @JvmField val events = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The states this receiver reports (a Boolean, a BatteryStatus or a PackageChange), as the service's observers read them. */
    val flow: MutableSharedFlow<Any> get() = events

    /** The work of one received intent; by default the handler's onReceive2. */
    open fun handleIntent(context: Context, intent: Intent) = onReceive2(context, intent)

    override fun onReceive2(context: Context, intent: Intent) {
        // Nothing
    }

    final override fun onReceive(context: Context?, intent: Intent?) {

        // A null context or intent is dropped before reaching handleIntent, whose parameters are
        // non-null.
        if (context == null || intent == null) return
        handleIntent(context, intent)
    }
}
