package app.net

/** Whether the backend is reachable. */
enum class NetworkState { UNKNOWN, ONLINE, OFFLINE }
