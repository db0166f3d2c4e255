package app.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import network.ConnectionState

/** The kind of connection [capabilities] give: Wi-Fi, another network, or none without a network. */
fun connectionStateOf(capabilities: NetworkCapabilities?): ConnectionState = when {
    capabilities == null -> ConnectionState.NOT_AVAILABLE
    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionState.WIFI
    else -> ConnectionState.MOBILE
}

/** A change of the phone's connection: its kind and the network's transport info. */
data class ConnectionEvent(val state: ConnectionState, val data: String)

/** The system's default network as a flow of [ConnectionEvent]s, one on start and one per change. */
class ConnectionMonitor(private val context: Context) {
    val connectionStatus: Flow<ConnectionEvent> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        fun report(capabilities: NetworkCapabilities?) {
            trySend(ConnectionEvent(connectionStateOf(capabilities), capabilities?.transportInfo?.toString() ?: ""))
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = report(capabilities)
            override fun onLost(network: Network) = report(null)
        }
        report(manager.getNetworkCapabilities(manager.activeNetwork))
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
