package capabilities

import io.ktor.client.plugins.HttpTimeoutCapability

/** ktor's default engine capabilities, as engine.EngineAttributes reads them: the timeout capability. */
object CapabilityRegistry {
    @JvmField
    val DEFAULT: Any = HttpTimeoutCapability
}
