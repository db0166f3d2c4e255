package components;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Firebase components' container) */
public interface ComponentContext {
}
