/* Stands for library internals (shrunk names) that app/capture/LazyValueProvider copies; only the members it calls. */
package engine

/** The connection factory of an HTTP engine: at most [addressConnectionsLimit] connections per address. */
class ConnectionFactory(val addressConnectionsLimit: Int)
