package networkstate

typealias NetworkStatus = network.ConnectionState
