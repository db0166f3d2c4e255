package app.futures;

import java.util.concurrent.Executor;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher and app.camera4.CompositeCaptureStage copy; only the members they call. (CameraX's Futures.)
public final class FutureUtils {
    public static PendingResult transformAsync(Object input, Object function, Executor executor) {
        return null;
    }
    public static void addCallback(Object future, Object callback, Executor executor) {}
}
