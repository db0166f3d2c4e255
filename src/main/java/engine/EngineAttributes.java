/*
 * Defines the engine-capabilities attribute key; loading the class also registers
 * CapabilityRegistry.DEFAULT with TelemetryRegistrar, once per class load.
 */
package engine;

import app.vision.telemetry.TelemetryRegistrar;

import capabilities.CapabilityRegistry;

import io.ktor.util.AttributeKey;

public abstract class EngineAttributes {
    public static final AttributeKey engineCapabilitiesKey;

    static {
        engineCapabilitiesKey = new AttributeKey("EngineCapabilities");
        TelemetryRegistrar.register(CapabilityRegistry.DEFAULT);
    }
}
