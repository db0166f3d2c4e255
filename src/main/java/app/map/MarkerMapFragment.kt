/*
 * Base for a map screen with clustered markers. It keeps the map, the cluster manager, the item
 * marking the current location and points, the list of every location drawn or added. addLocation
 * moves that item or creates it, P runs MapActionHandler mode 1 on the binding, U forwards marker
 * clicks by tag to onInfoItemSelected, and onDestroyView detaches the idle listener and resets
 * this state.
 */
package app.map

import base.BaseBindingFragment
import app.binding.ImageProgressListBinding
import app.map.cluster.MapMarkerItem
import app.model.MarkerTag
import com.google.android.gms.maps.model.LatLng
import java.util.Collections

/**
 * An abstract base class for managing a Google Map interface.
 * Handles map lifecycle, marker interactions, and cluster management.
 */
abstract class MarkerMapFragment :
    BaseBindingFragment<ImageProgressListBinding>(),
    B2.f_2,
    B2.g_2,
    X4.e_2,
    X4.d_2 {

    companion object {
        const val DEFAULT_MODE = 0
    }

    var googleMap: B2.i_2? = null

    var clusterManager: X4.f_2? = null

    var selectedItem: MapMarkerItem? = null

    /**
     * Grows only through route drawing and addLocation, and is emptied in onDestroyView.
     */
    val points: ArrayList<LatLng> = ArrayList()

    fun addLocation(location: LatLng) {
        // size is the current count of cluster markers, 0 without a cluster manager; it is both
        // the tag searched for and the index of a new item, so 3 cluster markers mean the marker
        // tagged 3 is moved.
        val clusterMarkers = clusterManager?.clusterMarkerCollection
        val size = if (clusterMarkers != null) {
            Collections.unmodifiableCollection(clusterMarkers.markers).size
        } else {
            0
        }
        val item = selectedItem
        if (item != null) {
            val markerCollection = clusterManager?.markerCollection
            val marker = if (markerCollection != null) {
                Collections.unmodifiableCollection(markerCollection.markers)
                    .firstOrNull { (it as D2.j_2).tag == size } as D2.j_2?
            } else {
                null
            }
            marker?.position = location
            item.position = location

            // Without a cluster manager the item is created again below
            var updated: Boolean? = null
            val manager = clusterManager
            if (manager != null) {
                // Taken under the algorithm's write lock.
                updated = manager.updateItem(item)
            }
            // Any result from a manager ends the call here with the existing item moved; only
            // without a manager does the code fall through and create a new item.
            if (updated != null) {
                points.add(location)
                return
            }
        }

        val title = getString(R.string.tv_message_your_current_location)
        // The new item becomes selectedItem, so later calls move it instead of adding more items.
        val newItem = MapMarkerItem(location, title, size, 0L, -555)
        selectedItem = newItem
        clusterManager?.let { manager ->
            // Taken under the algorithm's write lock.
            manager.addItem(newItem)
        }
        // Each call adds location to points exactly once, on either path.
        points.add(location)
    }

    final override fun P() {
        val handler = MapActionHandler(this, 1)
        val current = binding
        if (current != null) {
            handler.invoke(current)
        }
    }

    final override fun U(marker: D2.j_2): Boolean {
        // Both tag types report their index, and any other tag, null included, is ignored;
        // returning false leaves the click unconsumed.
        when (val tag = marker.tag) {
            is MarkerTag -> onInfoItemSelected(tag.index)
            is MapMarkerItem -> onInfoItemSelected(tag.index)
        }
        return false
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The idle listener is detached before the map is cleared, and the cluster manager and
        // selected item are dropped so the next view's first addLocation creates a fresh item.
        googleMap?.setOnCameraIdleListener(null)
        googleMap?.clear()
        points.clear()
        clusterManager = null
        selectedItem = null
    }

    abstract fun onRouteChanged()

    abstract override fun onInfoItemSelected(position: Int)

}
