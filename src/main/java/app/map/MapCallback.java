package app.map;

import maps.CameraIdleListener;

import intrinsics.Intrinsics;

import clustering.ClusterController;

/**
 * Re-clusters markers whenever the map camera stops moving.
 */
public final class MapCallback implements CameraIdleListener {
    public final MarkerMapFragment owner;

    public MapCallback(MarkerMapFragment markerMapFragment) {
        this.owner = markerMapFragment;
    }

    @Override
    public final void onCameraIdle() {
        int i = MarkerMapFragment.DEFAULT_MODE;
        MarkerMapFragment markerMapFragment = this.owner;
        Intrinsics.checkNotNullParameter(markerMapFragment, "this$0");
        ClusterController clusterController = markerMapFragment.clusterManager;
        // The cluster manager may not exist yet; in that case the idle event does nothing.
        if (clusterController != null) {
            clusterController.cluster();
        }
    }
}
