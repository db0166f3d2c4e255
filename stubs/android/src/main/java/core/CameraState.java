package core;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's CameraState.Type) */
public enum CameraState {
    CLOSED
}
