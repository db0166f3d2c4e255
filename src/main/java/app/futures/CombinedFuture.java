package app.futures;

import java.util.List;
import java.util.concurrent.Executor;

// Stands for library internals that the shrinker-merged app.camera4.CompositeCaptureStage copies; only the members it calls. (CameraX's ListFuture.)
public class CombinedFuture {
    public CombinedFuture(List futures, boolean allMustSucceed, Executor executor) {}
}
