package app.screens

/** A screen whose views are logged to analytics under its name, when it is tracked. */
interface TrackedScreen {
    fun isTracked(): Boolean
    fun screenName(): String
}
