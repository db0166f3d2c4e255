package crypto.tls.handshake;

import internal.Intrinsics;
import packets.Packet;

/**
 * Pairs an extension type with its payload. The packet must be non-null; the type is not checked.
 */
public final class ExtensionPacket {
    public final ExtensionType extensionType;
    public final Packet packet;

    public ExtensionPacket(ExtensionType extensionType, Packet packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        this.extensionType = extensionType;
        this.packet = packet;
    }
}
