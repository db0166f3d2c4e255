package z;

import android.graphics.Bitmap;

import androidx.camera.core.impl.L_2;
import androidx.camera.standin.StandInCamera;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import K.b_2;

/**
 * Stand-in for the shrunk name of CameraX's ImageAnalysis; E is setAnalyzer. While it is bound,
 * the stand-in camera's image goes to the analyzer as a frame every 100 ms, each only once the
 * analyzer has closed the one before (CameraX's keep-only-latest strategy).
 */
public final class J_2 extends B0_2 {
    private Executor executor;
    private E_2 analyzer;
    private ScheduledExecutorService frames;
    private volatile o0_2 pending;

    public J_2(L_2 config) {
        super(0, config);
    }

    public final void E(Executor executor, E_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** B is clearAnalyzer: no more frames go out until E sets an analyzer again. */
    public final void B() {
        this.analyzer = null;
    }

    @Override
    public void onBind(b_2 camera) {
        super.onBind(camera);
        frames = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "StandInCamera-analysis");
            thread.setDaemon(true);
            return thread;
        });
        frames.scheduleWithFixedDelay(this::deliverFrame, 0, 100, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if (frames != null) {
            frames.shutdownNow();
            frames = null;
        }
    }

    private void deliverFrame() {
        o0_2 last = pending;
        // Read once: B() may clear the analyzer meanwhile.
        E_2 target = analyzer;
        if (target == null || executor == null || (last != null && !last.isClosed())) {
            return;
        }
        Bitmap bitmap = StandInCamera.frame();
        if (bitmap == null) {
            return;
        }
        o0_2 frame = new o0_2(bitmap, 0);
        pending = frame;
        executor.execute(() -> target.a(frame));
    }
}
