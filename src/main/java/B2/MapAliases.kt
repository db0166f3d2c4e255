// Library aliases: the Maps SDK (play-services-maps) under the shrinker's names. The listener
// interfaces hand the SDK's callback on to the short name the fragments implement.
package B2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

typealias i_2 = GoogleMap

// The app's map fragment ("MapFragX"), which holds the SDK's SupportMapFragment.
typealias n_2 = maps.MapFragment

/** Camera stopped moving: M. */
interface l_2 : GoogleMap.OnCameraIdleListener {
    fun M()
    override fun onCameraIdle() = M()
}

/** Camera moving: P. */
interface c_2 : GoogleMap.OnCameraMoveListener {
    fun P()
    override fun onCameraMove() = P()
}

/** Camera stopped moving: P. */
interface f_2 : GoogleMap.OnCameraIdleListener {
    fun P()
    override fun onCameraIdle() = P()
}

/** Marker tapped: U; false keeps the map's default behaviour. */
interface g_2 : GoogleMap.OnMarkerClickListener {
    fun U(marker: Marker): Boolean
    override fun onMarkerClick(marker: Marker): Boolean = U(marker)
}
