/*
 * Updates the map for a Location. The non-zero mode keeps a single marker in fragment.mapDelegate:
 * it creates the marker on first use and only moves it afterwards. It then animates the camera to
 * the point.
 */
package ui.main

import android.location.Location
import app.binding.MainViewBinding
import app.consent.Logger2
import com.google.android.gms.maps.model.MarkerOptions

// Mode 0 posts a LocationRunnable while not started; any other mode moves the marker and camera to the location.
internal class LocationUpdater(private val fragment: FormViewModel, private val location: Location, private val mode: Int) : (MainViewBinding) -> Unit {

    override fun invoke(binding: MainViewBinding) {
        when (mode) {
            0 -> {
                if (!fragment.started) {
                    binding.root.post(ViewModelRunnable(0, fragment, location))
                }
            }
            else -> {
                // With no mapController, the method returns before touching the marker or the
                // camera.
                val map = fragment.mapController ?: return
                val latLng = Logger2.toLatLng(location)
                val currentMarker = fragment.mapDelegate
                if (currentMarker != null) {
                    currentMarker.position = latLng
                } else {
                    // The marker is stored so that later calls move it instead of adding
                    // duplicates. The anchor shifts the icon relative to the point.
                    fragment.mapDelegate = map.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .anchor(0.4f, -0.1f)
                            .icon(Logger2.markerIcon(fragment.context))
                    )
                }
                // A zoom of 12 or wider jumps to 18, and a closer zoom is kept. For example, zoom
                // 10 becomes 18, while 15 stays 15.
                val zoomLevel = if (map.cameraPosition.zoom <= 12f) 18f else map.cameraPosition.zoom
                map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
            }
        }
    }
}
