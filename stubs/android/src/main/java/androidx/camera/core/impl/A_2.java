package androidx.camera.core.impl;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's CaptureConfig.Builder under its shrunk name: b is addCameraCaptureCallback.)
public class A_2 {
    public void b(Object callback) {}
}
