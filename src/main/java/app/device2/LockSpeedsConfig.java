/*
 * Bundles a speed-lock flag, the current speed as a double, the allowed speed as a long and an
 * activity recognition type into one value. It has value-based equality, hashing and text output.
 * Note that the two speeds have different numeric types.
 */
package app.device2;

import app.util.Utils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.StringBuilderHelper;

public final class LockSpeedsConfig {

    public final boolean hasSpeedLock;
    /**
     * A double, so equals uses Double.compare: NaN matches NaN, and 0.0 differs from -0.0.
     */
    public final double currentSpeed;
    public final long allowedSpeed;
    public final int activityRecognitionType;

    public LockSpeedsConfig(boolean hasSpeedLock, double currentSpeed, long allowedSpeed, int activityRecognitionType) {
        this.hasSpeedLock = hasSpeedLock;
        this.currentSpeed = currentSpeed;
        this.allowedSpeed = allowedSpeed;
        this.activityRecognitionType = activityRecognitionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LockSpeedsConfig)) return false;
        LockSpeedsConfig lockSpeedsConfig = (LockSpeedsConfig) obj;
        if (this.hasSpeedLock != lockSpeedsConfig.hasSpeedLock) return false;
        if (Double.compare(this.currentSpeed, lockSpeedsConfig.currentSpeed) != 0) return false;
        if (this.allowedSpeed != lockSpeedsConfig.allowedSpeed) return false;
        return this.activityRecognitionType == lockSpeedsConfig.activityRecognitionType;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: the flag (1 or 0) times 31, then currentSpeed and allowedSpeed
        // folded in with multiplier 31. Finally activityRecognitionType is added, and
        // Integer.hashCode returns the int unchanged.
        return Integer.hashCode(this.activityRecognitionType) + Utils2.mixLong(this.allowedSpeed, Utils2.mixDouble(this.currentSpeed, ((this.hasSpeedLock ? 1 : 0) * 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LockSpeedsConfig(hasSpeedLock=");
        sb.append(this.hasSpeedLock);
        sb.append(", currentSpeed=");
        sb.append(this.currentSpeed);
        sb.append(", allowedSpeed=");
        sb.append(this.allowedSpeed);
        sb.append(", activityRecognitionType=");
        return StringBuilderHelper.appendIntAndClose(sb, this.activityRecognitionType, ")");
    }
}
