/*
 * Maps the hash and signature byte codes of a TLS signature scheme to a HashAndSign. findAlgorithm
 * first looks for an exact pair in supportedAlgorithms and returns that shared entry, oid
 * included. Failing that, it builds a new entry without an oid from the HashAlgorithm and
 * SignatureAlgorithm enums. Anonymous signatures are rejected before any lookup.
 */
package crypto.tls.handshake;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import io.ktor.network.tls.TLSException;

import java.util.Iterator;
import java.util.List;

import app.vision.telemetry.AppContainer;
import asn1.ObjectIdentifier;
import io.ktor.network.tls.extensions.HashAlgorithm;
import io.ktor.network.tls.extensions.SignatureAlgorithm;

public abstract class SignatureAlgorithms {
    /**
     * Six supported pairs: ECDSA with SHA-384 and SHA-256, then RSA from SHA-512 down to SHA-1.
     * Each pair carries its matching ASN.1 oid, and exact-match lookups return these shared
     * instances.
     */
    public static final List supportedAlgorithms = AppContainer.listOf(new HashAndSign[]{new HashAndSign(HashAlgorithm.SHA384, SignatureAlgorithm.ECDSA, ObjectIdentifier.ECDSA_SHA384), new HashAndSign(HashAlgorithm.SHA256, SignatureAlgorithm.ECDSA, ObjectIdentifier.ECDSA_SHA256), new HashAndSign(HashAlgorithm.SHA512, SignatureAlgorithm.RSA, ObjectIdentifier.RSA_SHA512), new HashAndSign(HashAlgorithm.SHA384, SignatureAlgorithm.RSA, ObjectIdentifier.RSA_SHA384), new HashAndSign(HashAlgorithm.SHA256, SignatureAlgorithm.RSA, ObjectIdentifier.RSA_SHA256), new HashAndSign(HashAlgorithm.SHA1, SignatureAlgorithm.RSA, ObjectIdentifier.RSA_SHA1)});

    /**
     * b is the hash code and b2 the signature code. The method returns a supported entry, a new
     * oid-less entry, or null when the hash is known but b2 matches no SignatureAlgorithm. It
     * throws TLSException for an unknown hash and IllegalStateException for ANON.
     */
    public static final HashAndSign findAlgorithm(byte b, byte b2) throws TLSException {
        Object obj;
        int i = HashAndSign.DEFAULT_FLAGS;
        // The ANON test runs first, so an anonymous signature code fails even when the hash code
        // is valid.
        if (b2 != SignatureAlgorithm.ANON.getCode()) {
            Iterator it = supportedAlgorithms.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                HashAndSign hashAndSign = (HashAndSign) obj;
                // Both codes must match the same entry; matching only the hash or only the
                // signature moves on to the next entry.
                if (hashAndSign.hashAlgorithm.getCode() == b && hashAndSign.signAlgorithm.getCode() == b2) {
                    break;
                }
            }
            HashAndSign hashAndSign2 = (HashAndSign) obj;
            if (hashAndSign2 == null) {
                // Not a supported pair: build one from the known hash and signature codes
                HashAlgorithm.Companion.getClass();
                // Linear scan for the first HashAlgorithm constant whose code equals b; if there
                // is no match, obj is left null.
                HashAlgorithm[] values = HashAlgorithm.values();
                int length = values.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        obj = null;
                        break;
                    }
                    obj = values[i2];
                    if (((HashAlgorithm) obj).getCode() == b) {
                        break;
                    }
                    i2++;
                }
                HashAlgorithm hashAlgorithm = (HashAlgorithm) obj;
                if (hashAlgorithm != null) {
                    SignatureAlgorithm.Companion.getClass();
                    SignatureAlgorithm[] values2 = SignatureAlgorithm.values();
                    int length2 = values2.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 < length2) {
                            obj = values2[i3];
                            if (((SignatureAlgorithm) obj).getCode() != b2) {
                                i3++;
                                continue;
                            }
                        } else {
                            obj = null;
                        }
                        break;
                    }
                    SignatureAlgorithm signatureAlgorithm = (SignatureAlgorithm) obj;
                    // Fallback results have a null oid and are newly allocated on each call.
                    if (signatureAlgorithm != null) {
                        return new HashAndSign(hashAlgorithm, signatureAlgorithm, null);
                    }
                    // A known hash with an unknown signature code returns null instead of
                    // throwing, so callers must handle null.
                    return null;
                }
                // Only an unknown hash code reaches this TLSException.
                throw new TLSException(J0_2.g("Unknown hash algorithm: ", b), null);
            }
            return hashAndSign2;
        }
        throw new IllegalStateException("Anonymous signature not allowed.".toString());
    }
}
