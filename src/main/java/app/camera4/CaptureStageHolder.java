/*
 * Wraps one CaptureConfig in a final field so it travels as a single value.
 */
package app.camera4;

import androidx.camera.core.impl.CaptureConfig;

public final class CaptureStageHolder {
    public final CaptureConfig stage;

    public CaptureStageHolder(CaptureConfig stage) {
        this.stage = stage;
    }
}
