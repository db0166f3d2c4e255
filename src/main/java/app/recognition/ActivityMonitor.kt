package app.recognition

/** Follows the user's physical activity (still, walking, in a vehicle …) while started. */
interface ActivityMonitor {
    fun startUpdates()
    fun stopUpdates()
}
