package app.vision.telemetry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Stand-in for kotlin.enums.EnumEntriesKt under its shrunk name: t = enumEntries.
public final class P0_2 {
    private P0_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> t(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
