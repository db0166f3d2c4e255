package app.map

import com.google.android.gms.maps.GoogleMap

/** While the camera moves the overlay fades out; MapActionHandler mode 1 fades it back in once the camera is idle. */
class MapEventListener(private val fragment: MarkerMapFragment) : GoogleMap.OnCameraMoveStartedListener {
    override fun onCameraMoveStarted(reason: Int) {
        fragment.withBinding { it.overlay.animate().alpha(0.0f).setDuration(100L).start() }
    }
}
