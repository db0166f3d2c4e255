/*
 * Holds two lock flags and a speed value as an immutable triple, with value-based equality,
 * hashing and text output. Equality requires all three to match exactly.
 */
package app.device2;

import app.util.Utils2;

public final class LockConfig {

    public final boolean requireImmediateBlocking;
    public final boolean requireOverSpeedLockout;
    /**
     * A long compared with ==, so 60 and 61 are different configs even though both are whole
     * numbers.
     */
    public final long speed;

    public LockConfig(boolean requireImmediateBlocking, boolean requireOverSpeedLockout, long speed) {
        this.requireImmediateBlocking = requireImmediateBlocking;
        this.requireOverSpeedLockout = requireOverSpeedLockout;
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LockConfig)) return false;
        LockConfig lockConfig = (LockConfig) obj;
        if (this.requireImmediateBlocking != lockConfig.requireImmediateBlocking) return false;
        if (this.requireOverSpeedLockout != lockConfig.requireOverSpeedLockout) return false;
        return this.speed == lockConfig.speed;
    }

    @Override
    public final int hashCode() {
        // Computes (immediate * 31 + overSpeed) * 31 + Long.hashCode(speed). For example, true,
        // false, 60 gives (31 + 0) * 31 + 60 = 1021.
        return Long.hashCode(this.speed) + ((((this.requireImmediateBlocking ? 1 : 0) * 31) + (this.requireOverSpeedLockout ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LockConfig(requireImmediateBlocking=");
        sb.append(this.requireImmediateBlocking);
        sb.append(", requireOverSpeedLockout=");
        sb.append(this.requireOverSpeedLockout);
        sb.append(", speed=");
        return Utils2.appendLongAndClose(sb, this.speed, ")");
    }
}
