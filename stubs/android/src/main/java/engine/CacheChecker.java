package engine;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's DiskCacheStrategy) */
public interface CacheChecker {
    boolean isDataCacheable(Object dataSource);
}
