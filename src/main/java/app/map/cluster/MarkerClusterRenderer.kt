package app.map.cluster

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/** Draws the activities' cluster items; each item's marker carries the item as its tag, so a tap finds its index. */
class MarkerClusterRenderer(context: Context, map: GoogleMap, manager: ClusterManager<MapMarkerItem>) :
    DefaultClusterRenderer<MapMarkerItem>(context, map, manager) {

    override fun onClusterItemRendered(clusterItem: MapMarkerItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        marker.tag = clusterItem
    }
}
