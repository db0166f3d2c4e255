/*
 * Holds the list of all three ECPointFormat constants in code order. The list is built once at
 * class initialisation through AppContainer.listOf, and callers read allFormats directly.
 */
package crypto.tls.handshake;

import java.util.List;

import app.vision.telemetry.AppContainer;

public abstract class ECPointFormats {
    public static final List allFormats;

    static {
        ECPointFormat uncompressed = ECPointFormat.UNCOMPRESSED;
        ECPointFormat compressedPrime = ECPointFormat.ANSIX962_COMPRESSED_PRIME;
        ECPointFormat compressedChar2 = ECPointFormat.ANSIX962_COMPRESSED_CHAR2;

        allFormats = AppContainer.listOf(new ECPointFormat[]{uncompressed, compressedPrime, compressedChar2});
    }
}
