/*
 * Forwards every clustering call unchanged to a mutable delegate, which must be set before first
 * use because every method dereferences it; the int constructor argument goes only to the
 * superclass.
 */
package map.cluster;

import androidx.camera.core.impl.K_2;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public final class DelegatingAlgorithm extends K_2 {
    /**
     * Public and not final, so callers may replace the target between calls.
     */
    public ClusterAlgorithm delegate;

    @Override
    public boolean addItem(ClusterItem item) {
        return this.delegate.addItem(item);
    }

    @Override
    public Set getClusters(float zoom) {
        return this.delegate.getClusters(zoom);
    }

    @Override
    public boolean addItems(Collection clusterItems) {
        return this.delegate.addItems(clusterItems);
    }

    @Override
    public boolean updateItem(ClusterItem item) {
        return this.delegate.updateItem(item);
    }

    @Override
    public int getClusterSize() {
        return this.delegate.getClusterSize();
    }

    public DelegatingAlgorithm(int i) {
        super(i);
    }
}
