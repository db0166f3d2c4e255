/*
 * Contract for one capture step: readiness, per-result processing into a pending result, and
 * reset.
 */
package app.camera4;

import android.hardware.camera2.TotalCaptureResult;

import app.futures.PendingResult;

public interface CaptureStage {
    boolean isReady();

    PendingResult process(TotalCaptureResult result);

    void reset();
}
