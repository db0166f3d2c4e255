package network

/**
 * The phone's connection as the Device row stores it (connectionType): the VALUE numbers follow
 * ConnectivityManager's network types, with -1 for no connection.
 */
enum class ConnectionState(val VALUE: Int) {
    NOT_AVAILABLE(-1),
    MOBILE(0),
    WIFI(1)
}
