/*
 * Camera-idle listener that re-clusters the fragment's map markers each time the camera stops
 * moving.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import app.map.cluster.MapMarkerItem;

import intrinsics.Intrinsics;


public final class MapCallback implements GoogleMap.OnCameraIdleListener {
    public final MarkerMapFragment owner;

    public MapCallback(MarkerMapFragment markerMapFragment) {
        this.owner = markerMapFragment;
    }

    @Override
    public final void onCameraIdle() {
        int i = MarkerMapFragment.DEFAULT_MODE;
        MarkerMapFragment markerMapFragment = this.owner;
        Intrinsics.checkNotNullParameter(markerMapFragment, "this$0");
        // The cluster manager may not exist yet; then the idle event is ignored and the markers
        // stay as they are.
        ClusterManager<MapMarkerItem> clusterController = markerMapFragment.getClusterManager();
        if (clusterController != null) {
            clusterController.cluster();
        }
    }
}
