package components

import app.location.LocationListener

/** The capture container as the app reaches it: each new location, and whether a save is pending. */
interface CaptureContainerListener : LocationListener {
    fun hasPendingChanges(): Boolean
}
