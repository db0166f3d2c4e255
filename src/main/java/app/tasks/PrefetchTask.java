package app.tasks;

import map.cluster.CachingAlgorithm;

/**
 * Computes a zoom level's clusters in the background so that CachingAlgorithm has them cached
 * (kind 4, the one its callers start).
 */
public final class PrefetchTask implements Runnable {
    public final Object owner;
    public final int zoom;
    public final int kind;

    public PrefetchTask(Object owner, int zoom, int kind) {
        this.owner = owner;
        this.zoom = zoom;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CachingAlgorithm) owner).getOrComputeClusters(zoom);
    }
}
