package plugin

/** Stands for the companion of ktor's WebSockets plugin (kind picks the shrinker-merged role) that app.proxy.connection.WebSocketConfig keeps. */
class PluginCompanion(val kind: Int, val value: Int)
