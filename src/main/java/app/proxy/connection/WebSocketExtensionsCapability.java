/*
 * Stateless EngineCapability marker shared through INSTANCE; toString returns a fixed name
 * distinct from WebSocketCapability's.
 */
package app.proxy.connection;

import engine.EngineCapability;

public final class WebSocketExtensionsCapability implements EngineCapability {
    public static final WebSocketExtensionsCapability INSTANCE = new WebSocketExtensionsCapability();

    @Override
    public final String toString() {
        return "WebSocketExtensionsCapability";
    }
}
