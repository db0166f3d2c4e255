// Stands for ML Kit's shrunk model-info builder (a bundled zz* class) that app.vision.telemetry.ModelMetadata
// copies its values from; only the fields it reads.
package builder

class ModelMetadataBuilder {
    @JvmField var modelName: Any? = null
    @JvmField var modelHash: Any? = null
    @JvmField var modelType: Any? = null
    @JvmField var modelSource: Any? = null
    @JvmField var modelFormat: Any? = null
    @JvmField var version: Any? = null
    @JvmField var isQuantized: Any? = null
    @JvmField var isEncrypted: Any? = null
    @JvmField var usesGpu: Any? = null
    @JvmField var inputCount: Any? = null
    @JvmField var outputCount: Any? = null
}
