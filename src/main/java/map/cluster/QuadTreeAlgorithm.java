/*
 * Clusters map items by distance, keeping every added item in an insertion-ordered set and, when
 * its projected point falls inside the tree bounds, in a quadtree used for range queries. Adding,
 * removing, updating and clustering all lock on the quadtree, so a clustering pass never sees a
 * half-applied change. getClusters walks the items in order and makes each unplaced item either a
 * lone result or the center of a new cluster, which may take neighbours from earlier clusters.
 */
package map.cluster;

import app.map.cluster.MapMarkerItem;

import androidx.camera.core.impl.K_2;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import quadtree.QuadTreeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Distance-based clustering of items kept in a point quadtree.
 */
public final class QuadTreeAlgorithm extends K_2 {
    public final int clusterSize;
    public final QuadTreeNode quadTree;
    /**
     * Insertion-ordered, so clustering picks centers in the order items were added; duplicates are
     * detected through SpatialItem equality.
     */
    public final LinkedHashSet items;

    /**
     * Creates a new quadtree algorithm
     */
    public QuadTreeAlgorithm() {
        super(7);
        this.clusterSize = 100;
        this.items = new LinkedHashSet();
        this.quadTree = new QuadTreeNode(new Bounds(0, 1, 0, 1), 0);
    }

    /**
     * Inserts a clusterItem to the quadtree
     * @param clusterItem item to add
     */
    @Override
    public boolean addItem(ClusterItem clusterItem) {
        SpatialItem item = new SpatialItem(clusterItem);
        synchronized (quadTree) {
            // A duplicate leaves both the set and the tree unchanged and makes the call return
            // false.
            boolean isAdded = items.add(item);
            if (isAdded) {
                Point coordinate = item.item;
                // Only points inside the tree's bounds are inserted
                if (this.quadTree.bounds.contains(coordinate.x, coordinate.y)) {
                    this.quadTree.insert(coordinate.x, coordinate.y, item);
                }
            }
            return isAdded;
        }
    }

    /**
     * Removes a clusterItem from the quadtree
     * @param clusterItem: MapMarkerItem
     */
    public boolean removeItem(MapMarkerItem clusterItem) {
        SpatialItem item = new SpatialItem(clusterItem);
        synchronized (quadTree) {
            boolean isRemoved = items.remove(item);
            if (isRemoved) {
                Point coordinate = item.item;
                if (this.quadTree.bounds.contains(coordinate.x, coordinate.y)) {
                    this.quadTree.remove(coordinate.x, coordinate.y, item);
                }
            }
            return isRemoved;
        }
    }

    /**
     * Groups the items into clusters for the given zoom level;
     * every item joins the nearest cluster center within range
     * @param zoom zoom level
     */
    @Override
    public Set getClusters(float zoom) {
        // At zoom 0 the width is 100 / 1 / 256, about 0.39 of the unit square, and each zoom level
        // halves it, so zoom 10 gives about 0.00038; the float zoom is truncated, so 3.9 acts as
        // 3.
        double clusterSize = this.clusterSize / (Math.pow(2, (int) zoom)) / 256;
        HashSet nodes = new HashSet();
        HashSet allDistances = new HashSet();
        // Squared distance from each placed item to the center of the cluster holding it, or 0 for
        // a lone item.
        HashMap distances = new HashMap();
        HashMap ownerClusters = new HashMap();

        synchronized (quadTree) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                SpatialItem item = (SpatialItem) iterator.next();

                if (allDistances.contains(item)) {
                    continue;
                }

                Point coordinate = item.item;
                // The query box is a square of side clusterSize centred on the item's projected
                // point.
                double ds = clusterSize / 2;
                Bounds range = new Bounds((coordinate.x - ds), (coordinate.x + ds),
                        (coordinate.y - ds), (coordinate.y + ds));
                ArrayList items = new ArrayList();
                this.quadTree.query(range, items);

                // Only the item itself is in range, so it is returned as its own one-item cluster.
                if (items.size() == 1) {
                    nodes.add(item);
                    allDistances.add(item);
                    distances.put(item, 0d);
                    continue;
                }

                // The new cluster is centred on this item's position, not on the mean of its
                // members.
                StaticCluster cluster = new StaticCluster(((MapMarkerItem) item.clusterItem).getPosition());
                nodes.add(cluster);

                Iterator neighbors = items.iterator();

                while (neighbors.hasNext()) {
                    SpatialItem i = (SpatialItem) neighbors.next();
                    Double x = (Double) distances.get(i);
                    double dx = i.item.x - item.item.x;
                    double dy = i.item.y - item.item.y;
                    double distance = dy * dy + dx * dx;

                    if (x != null) {
                        // An item already held by a strictly closer cluster stays where it is; on
                        // a tie, or when it is nearer to this center, it is removed from its old
                        // cluster and moves here.
                        if (x < distance) {
                            continue;
                        }

                        StaticCluster c = (StaticCluster) ownerClusters.get(i);
                        c.items.remove(i.clusterItem);
                    }

                    distances.put(i, distance);
                    cluster.items.add(i.clusterItem);
                    ownerClusters.put(i, cluster);
                }

                // Every queried item is marked as placed, including any that stayed with an
                // earlier cluster.
                allDistances.addAll(items);
            }
            return nodes;
        }
    }

    @Override
    public boolean addItems(Collection clusterItems) {
        boolean added = false;
        Iterator iterator = clusterItems.iterator();
        while(iterator.hasNext()) {
            if (this.addItem((ClusterItem) iterator.next())) {
                added = true;
            }
        }

        return added;
    }

    @Override
    public boolean updateItem(ClusterItem item) {
        synchronized (quadTree) {
            // Holding the lock across the remove and the re-add means a concurrent getClusters
            // never sees the item missing; the nested locks in removeItem and addItem do not block
            // because synchronized is reentrant, and an item that is not present is not added.
            boolean removed = removeItem((MapMarkerItem) item);
            if (removed) {
                return addItem(item);
            }
            return false;
        }
    }

    @Override
    public int getClusterSize() {
        return clusterSize;
    }
}
