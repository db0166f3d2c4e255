/*
 * Elliptic-curve point formats as used by the TLS ec_point_formats extension, each carrying its
 * one-byte code 0, 1 or 2.
 */
package crypto.tls.handshake;

public enum ECPointFormat {
    UNCOMPRESSED((byte) 0),
    ANSIX962_COMPRESSED_PRIME((byte) 1),
    ANSIX962_COMPRESSED_CHAR2((byte) 2);

    private final byte code;

    ECPointFormat(byte b) {
        this.code = b;
    }

    public final byte getCode() {
        return this.code;
    }
}
