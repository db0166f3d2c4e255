package recycle;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's ArrayPool) */
public interface ArrayPool {
    Object get(Class<?> arrayClass, int size);
}
