package recycle;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's Poolable key: release is offer) */
public interface CacheKey {
    void release();
}
