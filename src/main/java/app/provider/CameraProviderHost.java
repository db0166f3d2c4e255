package app.provider;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's ProcessCameraProvider: its lock and pending shutdown future.)
public class CameraProviderHost {
    public final Object lock = new Object();
    public Object pendingFuture;
}
