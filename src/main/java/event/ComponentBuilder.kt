// Stands for ML Kit's shrunk log-event builder (a bundled zz* class) that app.vision.telemetry.ComponentHolder
// copies its parts from; only the fields it reads.
package event

class ComponentBuilder {
    @JvmField var sessionInfo: Any? = null
    @JvmField var eventOptions: Any? = null
    @JvmField var clientConfig: Any? = null
    @JvmField var deviceInfo: Any? = null
    @JvmField var errorInfo: Any? = null
    @JvmField var appInfo: Any? = null
    @JvmField var extras: Any? = null
}
