// Stands for ML Kit's shrunk telemetry builder (a bundled zz* class) that app.vision.telemetry.MetricsRecord
// copies its values from; only the fields it reads.
package metrics

class MetricsValues {
    @JvmField var valueA: Any? = null
    @JvmField var valueB: Any? = null
    @JvmField var valueC: Any? = null
    @JvmField var valueD: Any? = null
    @JvmField var valueE: Any? = null
    @JvmField var valueF: Any? = null
}
