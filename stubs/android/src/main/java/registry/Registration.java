package registry;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Glide's registry entry) */
public class Registration {
    public Class<?> modelClass;
    public Class<?> dataClass;
}
