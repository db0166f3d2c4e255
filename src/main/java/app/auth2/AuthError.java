/*
 * Four reasons a sign-in is refused; getEntries returns one shared object built once from values()
 * when the enum loads.
 */
package app.auth2;

import kotlin.enums.EnumEntries;

import app.vision.telemetry.P0_2;

public enum AuthError {
    INVALID_ALIAS,
    INVALID_USER,
    INVALID_PASSWORD,
    INVALID_USER_QR;

    private static final EnumEntries $ENTRIES = P0_2.t(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
