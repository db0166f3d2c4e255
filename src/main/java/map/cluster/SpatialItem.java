package map.cluster;

import app.map.cluster.MapMarkerItem;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.geometry.Point;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Wraps a cluster item together with its projected point for insertion into the quadtree.
 */
public final class SpatialItem implements Cluster {
    public final Point item;
    public final ClusterItem clusterItem;
    public final LatLng latLng;
    public final Set items;

    public SpatialItem(ClusterItem item) {
        this.clusterItem = item;
        // Position is read from MapMarkerItem, so every item passed in must be a MapMarkerItem or
        // the cast throws ClassCastException.
        this.latLng = ((MapMarkerItem) item).getPosition();

        // Mercator projection of the position onto the unit square
        double x = 1.0 * (0.5 + this.latLng.longitude / 360.0);
        // Longitude -180..180 maps x to 0..1, so 90 gives 0.75. Latitude 0 gives y = 0.5; y
        // shrinks northward and is unbounded as latitude nears ±90.
        double y = 1.0 * (0.5 - 0.5 * Math.log((1.0 + Math.sin(Math.toRadians(this.latLng.latitude))) / (1.0 - Math.sin(Math.toRadians(this.latLng.latitude)))) / (2 * Math.PI));

        this.item = new Point(x, y);
        this.items = Collections.singleton(item);
    }

    @Override
    public Collection getItems() {
        return items;
    }

    @Override
    public LatLng getPosition() {
        return this.latLng;
    }

    @Override
    public int getSize() {
        return 1;
    }

    /**
     * Equality uses only the wrapped item, so a new wrapper for the same item matches the stored
     * one; removeItem relies on this.
     */
    @Override
    public boolean equals(Object that) {
        if (!(that instanceof SpatialItem)) {
            return false;
        }
        SpatialItem i = (SpatialItem) that;
        return i.clusterItem.equals(this.clusterItem);
    }

    @Override
    public int hashCode() {
        return this.clusterItem.hashCode();
    }
}
