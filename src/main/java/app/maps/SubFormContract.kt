package app.maps

import com.google.android.gms.maps.GoogleMap

/** The map-point capture screen as its map sees it: the map's snapshot comes back to it, and it fades its map in. */
interface SubFormContract : GoogleMap.SnapshotReadyCallback {
    fun fadeIn()
}
