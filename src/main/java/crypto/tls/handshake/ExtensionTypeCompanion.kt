package crypto.tls.handshake

/** Stands for the companion of ktor-network-tls's TLSExtensionType (the library's companion constructor is private). */
class ExtensionTypeCompanion
