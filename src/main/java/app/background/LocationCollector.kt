/*
 * Collects the location events of the fragment's location service, cast to LocationTracker, into
 * an EventCollector until the stream ends.
 */
package app.background

import app.events2.EventCollector
import app.navigation.RouterFragment
import location.tracker.LocationTracker

class LocationCollector(private val app: RouterFragment) {
    suspend fun collectLocations() {
        (app.locationService as LocationTracker).locationEvents.collect(EventCollector(app))
    }

}
