package app.camera4;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's capture session that Camera2CameraImpl keeps while closing) */
public interface CaptureListener {
}
