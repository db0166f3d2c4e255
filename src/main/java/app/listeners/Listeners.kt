package app.listeners

/** A screen that asks for the phone's position and is told when the location service is ready. */
interface LocationListener {
    fun launchLocationRequest()
    fun onLocationReady(value: Any?)
    fun onDetachView()
}

/** A screen told of a location settings error that the user may resolve. */
interface ErrorListener {
    fun onResolvableError(exception: Exception)
}

/** A screen that can be refreshed. */
interface ResultListener {
    val isRefreshable: Boolean
    fun onRefresh()
}
