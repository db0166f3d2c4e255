/*
 * Holds a fixed center and an insertion-ordered set of items, and reports the set's size as the
 * cluster size. Equality and hashing use both the center and the current members, so two clusters
 * with the same center and items compare equal, and any change to the items changes the hash.
 */
package map.cluster;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class StaticCluster implements Cluster {
    public final LatLng center;
    /**
     * Public and mutable; QuadTreeAlgorithm adds and removes members directly.
     */
    public final LinkedHashSet items = new LinkedHashSet();

    public StaticCluster(LatLng center) {
        this.center = center;
    }

    @Override
    public Collection getItems() {
        return items;
    }

    @Override
    public LatLng getPosition() {
        return this.center;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public String toString() {
        return "StaticCluster{mCenter=" + this.center + ", mItems.size=" + this.items.size() + "}";
    }

    @Override
    public int hashCode() {
        return center.hashCode() + items.hashCode();
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof StaticCluster)) {
            return false;
        } else {
            StaticCluster c = (StaticCluster) that;
            return c.center.equals(this.center) && c.items.equals(this.items);
        }
    }
}
