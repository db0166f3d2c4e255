package app.vision.telemetry;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stand-in for the shrunk holder of the library's shared default executor that
// storage.ExecutorWrapper falls back to (d).
public final class B0_2 {
    public static final Executor d = Executors.newCachedThreadPool();

    private B0_2() {
    }
}
