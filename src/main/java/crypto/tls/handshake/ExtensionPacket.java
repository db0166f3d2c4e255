/*
 * Pairs a TLS extension type with the Source that holds its body. Only packet is null-checked;
 * extensionType is stored unchecked.
 */
package crypto.tls.handshake;

import internal.Intrinsics;
import kotlinx.io.Source;

public final class ExtensionPacket {
    public final ExtensionType extensionType;
    public final Source packet;

    public ExtensionPacket(ExtensionType extensionType, Source packet) {
        Intrinsics.checkNotNullParameter(packet, "packet");
        this.extensionType = extensionType;
        this.packet = packet;
    }
}
