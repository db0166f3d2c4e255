// Library aliases: android-maps-utils clustering under the shrinker's names. The listener
// interfaces hand a tapped item's index on to onInfoItemSelected, as a marker tap does.
package X4

import app.map.cluster.MapMarkerItem
import com.google.maps.android.clustering.ClusterManager

typealias f_2 = ClusterManager<MapMarkerItem>

/** A cluster item tapped; false keeps the default behaviour. */
interface e_2 : ClusterManager.OnClusterItemClickListener<MapMarkerItem> {
    fun onInfoItemSelected(position: Int)
    override fun onClusterItemClick(item: MapMarkerItem): Boolean {
        onInfoItemSelected(item.index)
        return false
    }
}

/** A cluster item's info window tapped. */
interface d_2 : ClusterManager.OnClusterItemInfoWindowClickListener<MapMarkerItem> {
    fun onInfoItemSelected(position: Int)
    override fun onClusterItemInfoWindowClick(item: MapMarkerItem) = onInfoItemSelected(item.index)
}
