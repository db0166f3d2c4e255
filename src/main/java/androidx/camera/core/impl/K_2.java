package androidx.camera.core.impl;

import map.cluster.ClusterAlgorithm;

/**
 * Stand-in for a shrinker-merged base class under this name: here the clustering algorithms'
 * base (android-maps-utils' AbstractAlgorithm as map.cluster's copies extend it), with the merged
 * class's kind number.
 */
public abstract class K_2 implements ClusterAlgorithm {
    public final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }
}
