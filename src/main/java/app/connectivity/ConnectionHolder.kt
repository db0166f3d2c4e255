package app.connectivity

import network.ConnectionState

/** The phone's current connection, as the form sync reads it before it starts. */
interface ConnectionHolder {
    val status: ConnectionState
}
