package compat;

import android.os.Handler;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's CameraDeviceCompatBaseImpl.CameraDeviceCompatParamsApi21) */
public class HandlerHolder {
    public Handler handler;
}
