package app.camera4;

import android.hardware.camera2.CameraDevice;

import java.util.Collection;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's Camera2CameraImpl) */
public abstract class CameraController {
    public enum InternalState { REOPENING, CLOSING, RELEASING }

    public Collection<CaptureListener> listeners;
    public InternalState state;
    public int inFlightCount;
    public CameraDevice cameraDevice;

    public abstract boolean canCloseDevice();
}
