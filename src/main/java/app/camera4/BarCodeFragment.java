package app.camera4;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's still-capture callback that completes the capture future.)
public final class BarCodeFragment {
    public BarCodeFragment(Object session, Object completer) {}
}
