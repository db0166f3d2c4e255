package map.cluster;

import java.util.Collection;
import java.util.Set;

/**
 * Clustering strategy; the implementations shown truncate the zoom passed to getClusters to an
 * int.
 */
public interface ClusterAlgorithm {

    boolean addItem(X4.b_2 item);

    Set getClusters(float zoom);

    boolean addItems(Collection items);

    boolean updateItem(X4.b_2 item);

    int getClusterSize();
}
