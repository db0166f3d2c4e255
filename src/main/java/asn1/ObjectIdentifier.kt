package asn1

import io.ktor.network.tls.OID

/** ktor-network-tls's OID (its identifier as value) under the name and constants crypto.tls.handshake reads. */
data class ObjectIdentifier(@JvmField val value: String) {
    companion object {
        @JvmField val ECDSA_SHA384 = ObjectIdentifier(OID.ECDSAwithSHA384Encryption.identifier)
        @JvmField val ECDSA_SHA256 = ObjectIdentifier(OID.ECDSAwithSHA256Encryption.identifier)
        @JvmField val RSA_SHA512 = ObjectIdentifier(OID.RSAwithSHA512Encryption.identifier)
        @JvmField val RSA_SHA384 = ObjectIdentifier(OID.RSAwithSHA384Encryption.identifier)
        @JvmField val RSA_SHA256 = ObjectIdentifier(OID.RSAwithSHA256Encryption.identifier)
        @JvmField val RSA_SHA1 = ObjectIdentifier(OID.RSAwithSHA1Encryption.identifier)
    }
}
