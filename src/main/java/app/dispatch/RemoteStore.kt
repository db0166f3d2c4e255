package app.dispatch

import app.remote.ConnectivityWatcher

/** Whether the network can be reached. */
enum class NetworkReachability { REACHABLE, UNREACHABLE }

/** The connection to the backend: its online state and whether it runs. */
class RemoteStore(val onlineState: ConnectivityWatcher, private val onRestart: () -> Unit) {
    var enabled = false

    /** Restarts the streams after the network changed. */
    fun restart() = onRestart()
}
