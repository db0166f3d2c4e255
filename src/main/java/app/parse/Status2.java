/*
 * Six status constants; getEntries returns the EnumEntries that EnumHelper.entriesOf builds once
 * from values() during class initialization.
 */
package app.parse;

import app.vision.telemetry.EnumHelper;
import kotlin.enums.EnumEntries;

public enum Status2 {
    OK,
    ERROR,
    WARNING,
    INFO,
    Synchronized,
    UnSynchronized;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumHelper.entriesOf(values());
}
