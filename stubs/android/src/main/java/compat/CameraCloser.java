package compat;

import android.hardware.camera2.CameraDevice;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's ApiCompat closing a camera device) */
public final class CameraCloser {
    public static void close(CameraDevice device) {
        device.close();
    }
}
