// Stands for ML Kit's shrunk telemetry event builder (a bundled zz* class) that app.metrics.EventPayload
// copies its values from; only the fields it reads.
package events

class EventBuilder {
    @JvmField var timestampMs: Any? = null
    @JvmField var model: Any? = null
    @JvmField var status: Any? = null
    @JvmField var retryCount: Any? = null
    @JvmField var batchSize: Any? = null
    @JvmField var priority: Any? = null
    @JvmField var resultCode: Any? = null
}
