package app.futures;

// Stands for library internals that the shrinker-merged app.camera4.CompositeCaptureStage copies; only the members it calls. (CameraX's Futures adapter that turns a function into an async function.)
public class FunctionAdapter {
    public FunctionAdapter(Object function) {}
}
