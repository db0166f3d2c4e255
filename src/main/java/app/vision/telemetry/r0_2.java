package app.vision.telemetry;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

// Stand-in for kotlin.time.DurationKt under its shrunk name: p = toDuration, giving the raw
// (unboxed) Duration value.
public final class r0_2 {
    private r0_2() {
    }

    public static long p(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
