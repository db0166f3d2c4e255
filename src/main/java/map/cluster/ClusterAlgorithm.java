/*
 * Declares the operations of a clustering algorithm that the caching and delegating classes
 * forward to their delegate.
 */
package map.cluster;

import com.google.maps.android.clustering.ClusterItem;
import java.util.Collection;
import java.util.Set;

public interface ClusterAlgorithm {

    boolean addItem(ClusterItem item);

    Set getClusters(float zoom);

    boolean addItems(Collection items);

    boolean updateItem(ClusterItem item);

    int getClusterSize();
}
