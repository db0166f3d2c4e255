package app.connectivity

import network.ConnectionState

/** The phone's current connection, as the form sync reads it before it starts. */
interface ConnectionHolder {
    val status: ConnectionState
}

/** The connection the system reports at the moment of reading: Wi-Fi, another network, or none. */
class SystemConnectionHolder(private val context: android.content.Context) : ConnectionHolder {
    override val status: ConnectionState
        get() {
            val manager = context.getSystemService(android.net.ConnectivityManager::class.java)
            return app.connection.connectionStateOf(manager?.getNetworkCapabilities(manager.activeNetwork))
        }
}
