/*
 * Holds the setup and mutable state of one still-capture session: its executor and listener, a
 * timeout, and the ordered list of capture stages that the composite stage reads on each call.
 */
package app.camera4;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.workaround.TimingProvider;

public final class StillCaptureSession {
    public final Executor executor;
    public final CameraControlHandle listener;
    public final boolean enabled;
    public final TimingProvider timeSource;
    public final int maxCount;
    /**
     * Not final; it starts at SHORT_TIMEOUT_NANOS, one second expressed as 1,000,000,000
     * nanoseconds.
     */
    public long timeoutNanos = SHORT_TIMEOUT_NANOS;
    public final ArrayList stages =
            new ArrayList();
    /**
     * Built during field initialisation with this session and reads stages at call time rather
     * than copying it.
     */
    public final CompositeCaptureStage compositeStage =
            new CompositeCaptureStage(this);
    public static final int DEFAULT_MODE = 0;
    public static final long SHORT_TIMEOUT_NANOS =
            TimeUnit.SECONDS.toNanos(1L);
    /**
     * Five seconds, i.e. 5,000,000,000 nanoseconds.
     */
    public static final long LONG_TIMEOUT_NANOS =
            TimeUnit.SECONDS.toNanos(5L);

    public StillCaptureSession(
            int maxCount,
            Executor executor,
            CameraControlHandle listener,
            boolean enabled,
            TimingProvider timeSource) {
        this.maxCount = maxCount;
        this.executor = executor;
        this.listener = listener;
        this.enabled = enabled;
        this.timeSource = timeSource;
    }
}
