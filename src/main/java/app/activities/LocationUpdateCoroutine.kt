package app.activities

import android.location.Location
import app.map.MarkerMapFragment
import com.google.android.gms.maps.model.LatLng

/** Puts a new device location on the map: the selected marker moves there, or one is made. */
class LocationUpdateCoroutine(private val fragment: MarkerMapFragment, private val location: Location) {
    suspend fun run() {
        fragment.addLocation(LatLng(location.latitude, location.longitude))
    }
}
