package app.vision.telemetry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Stand-in for kotlin.enums.EnumEntriesKt: entriesOf = enumEntries.
public final class EnumHelper {
    private EnumHelper() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
