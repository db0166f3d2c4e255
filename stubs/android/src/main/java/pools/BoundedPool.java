package pools;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (androidx.core's Pools.SimplePool) */
public class BoundedPool {
    public final int maxPoolSize;

    public BoundedPool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }
}
