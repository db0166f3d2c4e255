package map.cluster;

import androidx.camera.core.impl.K_2;
import androidx.collection.LruCache;
import com.google.maps.android.clustering.ClusterItem;

import app.tasks.PrefetchTask;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Caches clusters returned by given clustering algorithm
 */
public final class CachingAlgorithm extends K_2 {
    public final ClusterAlgorithm delegate;
    public final LruCache cache = new LruCache(5);
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public CachingAlgorithm(QuadTreeAlgorithm delegate) {
        super(7);
        this.delegate = delegate;
    }

    /**
     * Double-checked read: the cache is read under the shared lock, and on a miss it is read again
     * under the write lock, since another thread may have filled it in between. Only one thread
     * computes at a time.
     */
    public Set getOrComputeClusters(int zoom) {
        Set clusters;
        lock.readLock().lock();
        clusters = (Set) cache.get(zoom);
        lock.readLock().unlock();
        if (clusters == null) {
            lock.writeLock().lock();
            clusters = (Set) cache.get(zoom);
            if (clusters == null) {
                clusters = delegate.getClusters(zoom);
                cache.put(zoom, clusters);
            }
            lock.writeLock().unlock();
        }
        return clusters;
    }

    @Override
    public boolean addItem(ClusterItem item) {
        return changeItems(() -> delegate.addItem(item));
    }

    /**
     * Runs a change to the delegate's items under the write lock, so no clusters are computed from
     * the items in between, and empties the cache when the delegate reports a change; a call that
     * changes nothing leaves the cache as it is.
     */
    private boolean changeItems(java.util.function.BooleanSupplier change) {
        lock.writeLock().lock();
        try {
            boolean changed = change.getAsBoolean();
            if (changed) {
                cache.trimToSize(-1);
            }
            return changed;
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public Set getClusters(float zoom) {
        // Zoom is truncated, so 3.7 uses level 3 and prefetches levels 4 and 2.
        int roundZoom = (int) zoom;
        Set result = getOrComputeClusters(roundZoom);
        // Precompute the neighbouring zoom levels in the background
        if (cache.get(roundZoom + 1) == null) {
            executor.execute(new PrefetchTask(this, roundZoom + 1, 4));
        }
        if (cache.get(roundZoom - 1) == null) {
            executor.execute(new PrefetchTask(this, roundZoom - 1, 4));
        }
        return result;
    }

    @Override
    public boolean addItems(Collection clusterItems) {
        return changeItems(() -> delegate.addItems(clusterItems));
    }

    @Override
    public boolean updateItem(ClusterItem item) {
        return changeItems(() -> delegate.updateItem(item));
    }

    @Override
    public int getClusterSize() {
        return delegate.getClusterSize();
    }
}
