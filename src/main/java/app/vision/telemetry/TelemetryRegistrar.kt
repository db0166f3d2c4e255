package app.vision.telemetry

/** kotlin's setOf under the shrunk name engine.EngineAttributes calls it by: the set of the one default engine capability. */
object TelemetryRegistrar {
    @JvmStatic
    fun register(capability: Any?): Set<Any?> = setOf(capability)
}
