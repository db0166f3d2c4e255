package bus

/** An event on the app's bus; collectors keep those whose key they listen for. */
data class BusEvent(val key: Any?, val payload: Any? = null)
