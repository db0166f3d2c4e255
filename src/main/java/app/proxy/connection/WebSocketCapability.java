/*
 * Stateless EngineCapability marker shared through INSTANCE; toString returns its fixed name.
 */
package app.proxy.connection;

import engine.EngineCapability;

public final class WebSocketCapability implements EngineCapability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
