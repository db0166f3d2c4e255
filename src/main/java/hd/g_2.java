package hd;

import kotlin.time.DurationUnit;

// Stand-in for kotlin.time.DurationUnit under its shrunk name; holds the unit the code uses.
public final class g_2 {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private g_2() {
    }
}
