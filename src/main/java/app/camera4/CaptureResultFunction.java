package app.camera4;

// Stands for library internals that the shrinker-merged app.camera4.CompositeCaptureStage copies; only the members it calls. (CameraX's function that folds the stages' results into one.)
public final class CaptureResultFunction {
    public CaptureResultFunction(int kind) {}
}
