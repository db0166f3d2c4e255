package app.remote

import android.util.Log
import app.async.TaskQueue
import app.async.TimerKind
import app.net.NetworkState
import java.util.concurrent.TimeUnit

/** States of a server stream. */
enum class StreamState { Initial, Starting, Open, Error, Backoff }

/** A stream to the backend, run on [queue]; an open stream closes after [idleDelay] without use. */
class ServerStream(val queue: TaskQueue, val timerKind: TimerKind) {
    var state = StreamState.Initial
    val backoff = Backoff()
    var idleTimer: app.timer.DelayedTask? = null

    fun isOpen() = state == StreamState.Open

    /** Closes the stream when its idle timer fires while it is still open. */
    fun closeIdle() {
        idleTimer = null
        if (isOpen()) state = StreamState.Initial
    }

    /** Retry delay that doubles on each failure until [reset]. */
    class Backoff(private val initialMs: Long = 1000L, private val maxMs: Long = 60_000L) {
        var currentMs = 0L
            private set

        fun reset() {
            currentMs = 0L
        }

        fun next(): Long {
            currentMs = if (currentMs == 0L) initialMs else minOf(currentMs * 2, maxMs)
            return currentMs
        }
    }

    companion object {
        @JvmField val idleDelay: Long = TimeUnit.MINUTES.toMillis(1)
    }
}

/** A deferred step of a stream: kind 1 closes it when idle. */
class StreamAction(val stream: ServerStream, val kind: Int) : Runnable {
    override fun run() {
        stream.closeIdle()
    }
}

/** Tracks whether the backend answers; [timer] is the pending "no answer" timeout. */
class ConnectivityWatcher(private val onChange: (NetworkState) -> Unit) {
    var timer: Any? = null
    var state = NetworkState.UNKNOWN
        private set

    fun report(message: String) {
        Log.w("ConnectivityWatcher", message)
    }

    fun setState(newState: NetworkState) {
        if (newState != state) {
            state = newState
            onChange(newState)
        }
    }
}

/** The backend's online state, as the remote store reads it. */
typealias OnlineState = NetworkState
