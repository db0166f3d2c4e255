/*
 * Value type for a TLS signature scheme: a hash algorithm, a signature algorithm and an optional
 * ASN.1 object identifier. equals and hashCode use only those three fields. The derived
 * algorithmName is left out of both.
 */
package crypto.tls.handshake;

import internal.Intrinsics;
import asn1.ObjectIdentifier;
import io.ktor.network.tls.extensions.HashAlgorithm;
import io.ktor.network.tls.extensions.SignatureAlgorithm;

public final class HashAndSign {
    public static final int DEFAULT_FLAGS = 0;
    public final String algorithmName;
    public final HashAlgorithm hashAlgorithm;
    public final ObjectIdentifier oid;
    public final SignatureAlgorithm signAlgorithm;

    public HashAndSign(HashAlgorithm hashAlgorithm, SignatureAlgorithm signatureAlgorithm, ObjectIdentifier objectIdentifier) {
        Intrinsics.checkNotNullParameter(hashAlgorithm, "hash");
        Intrinsics.checkNotNullParameter(signatureAlgorithm, "sign");
        this.hashAlgorithm = hashAlgorithm;
        this.signAlgorithm = signatureAlgorithm;
        this.oid = objectIdentifier;
        // Built from the enum constant names, so SHA256 with ECDSA gives "SHA256withECDSA".
        this.algorithmName = hashAlgorithm.name() + "with" + signatureAlgorithm.name();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashAndSign)) {
            return false;
        }
        HashAndSign hashAndSign = (HashAndSign) obj;
        if (this.hashAlgorithm != hashAndSign.hashAlgorithm) {
            return false;
        }
        if (this.signAlgorithm != hashAndSign.signAlgorithm) {
            return false;
        }
        // The oid comparison is null-aware, so two entries that both lack an oid are equal when
        // hash and sign match.
        if (!Intrinsics.areEqual(this.oid, hashAndSign.oid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is (hash*31 + sign)*31 + oidPart, where a null oid contributes 0 and a present
        // one contributes the hash of its value field.
        int hashCode = this.hashAlgorithm.hashCode() * 31;
        int hashCode2 = (this.signAlgorithm.hashCode() + hashCode) * 31;
        ObjectIdentifier objectIdentifier = this.oid;
        if (objectIdentifier == null) {
            hashCode = 0;
        } else {
            hashCode = objectIdentifier.value.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "HashAndSign(hash=" + this.hashAlgorithm + ", sign=" + this.signAlgorithm + ", oid=" + this.oid + ')';
    }
}
