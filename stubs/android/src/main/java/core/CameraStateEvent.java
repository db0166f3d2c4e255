package core;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's CameraState value) */
public class CameraStateEvent {
    public final CameraState type;
    public final Object error;

    public CameraStateEvent(CameraState type, Object error) {
        this.type = type;
        this.error = error;
    }
}
