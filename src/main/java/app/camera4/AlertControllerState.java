package app.camera4;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's image processor task that runs the processing and completes the future.)
public final class AlertControllerState implements Runnable {
    public AlertControllerState(Object source, Object request, Object completer, int kind) {}
    @Override public void run() {}
}
