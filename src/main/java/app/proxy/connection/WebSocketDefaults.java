/*
 * Shares an AttributeKey named Websocket extensions and an SLF4J Logger fetched through
 * AppContainer.getComponent by plugin class name.
 */
package app.proxy.connection;

import app.vision.telemetry.AppContainer;

import io.ktor.util.AttributeKey;
import org.slf4j.Logger;

public abstract class WebSocketDefaults {
    public static final AttributeKey logger = new AttributeKey("Websocket extensions");
    public static final Logger pluginKey = AppContainer.getComponent("io.ktor.client.plugins.websocket.WebSockets");
}
