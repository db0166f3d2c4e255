package app.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/** A screen told of the point tapped on its map: the latitude, then the longitude. */
interface CoordinateListener : GoogleMap.OnMapClickListener {
    fun onLatitudeChanged(value: Double)
    fun onLongitudeChanged(value: Double)

    override fun onMapClick(point: LatLng) {
        onLatitudeChanged(point.latitude)
        onLongitudeChanged(point.longitude)
    }
}
