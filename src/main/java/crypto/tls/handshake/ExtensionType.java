/*
 * TLS hello extension types with their two-byte numeric codes. The codes are not contiguous, since
 * 6 to 9 and 12 have no constant. A Companion instance is created with the enum.
 */
package crypto.tls.handshake;

public enum ExtensionType {
    SERVER_NAME((short) 0),
    MAX_FRAGMENT_LENGTH((short) 1),
    CLIENT_CERTIFICATE_URL((short) 2),
    TRUSTED_CA_KEYS((short) 3),
    TRUNCATED_HMAC((short) 4),
    STATUS_REQUEST((short) 5),
    ELLIPTIC_CURVES((short) 10),
    EC_POINT_FORMAT((short) 11),
    SIGNATURE_ALGORITHMS((short) 13);

    public static final ExtensionTypeCompanion Companion = new ExtensionTypeCompanion();
    private final short code;

    ExtensionType(short s) {
        this.code = s;
    }

    public final short getCode() {
        return this.code;
    }
}
