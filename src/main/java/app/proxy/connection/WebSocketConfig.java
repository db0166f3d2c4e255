/*
 * Holder of WebSocket client settings: two long values and a required extensions config, all final
 * once constructed.
 */
package app.proxy.connection;

import io.ktor.websocket.WebSocketExtensionsConfig;
import plugin.PluginCompanion;
import io.ktor.util.AttributeKey;

import intrinsics.Intrinsics;

public final class WebSocketConfig {
    public final WebSocketExtensionsConfig extensionsConfig;
    public final long pingIntervalMillis;
    /**
     * protocolVersion is a PluginCompanion built from 5 and 0, and logger is an AttributeKey named
     * Websocket; both are shared by every instance.
     */
    public static final PluginCompanion protocolVersion = new PluginCompanion(5, 0);
    public static final AttributeKey logger = new AttributeKey("Websocket");
    public final long maxFrameSize;

    public WebSocketConfig(long j, long maxFrameSize, WebSocketExtensionsConfig extensionsConfig) {
        Intrinsics.checkNotNullParameter(extensionsConfig, "extensionsConfig");
        // The first constructor argument becomes pingIntervalMillis; neither long is
        // range-checked.
        this.pingIntervalMillis = j;
        this.maxFrameSize = maxFrameSize;
        this.extensionsConfig = extensionsConfig;
    }
}
