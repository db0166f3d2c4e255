/*
 * Immutable snapshot of model descriptors, copied once from a ModelMetadataBuilder at
 * construction.
 */
package app.vision.telemetry;

import builder.ModelMetadataBuilder;

public final class ModelMetadata {

    /**
     * Each builder value is cast to its field's type, so a value of another type fails here with
     * ClassCastException. Null values pass the casts, so any field, the boxed ones included, can
     * end up null.
     */
    public ModelMetadata(ModelMetadataBuilder modelMetadataData) {
        this.modelName = (String) modelMetadataData.modelName;
        this.modelHash = (String) modelMetadataData.modelHash;
        this.modelType = (String) modelMetadataData.modelType;
        this.modelSource = (String) modelMetadataData.modelSource;
        this.modelFormat = (ModelFormat) modelMetadataData.modelFormat;
        this.version = (String) modelMetadataData.version;
        this.isQuantized = (Boolean) modelMetadataData.isQuantized;
        this.isEncrypted = (Boolean) modelMetadataData.isEncrypted;
        this.usesGpu = (Boolean) modelMetadataData.usesGpu;
        this.inputCount = (Integer) modelMetadataData.inputCount;
        this.outputCount = (Integer) modelMetadataData.outputCount;
    }

    /**
     * Fields are final and set only by the constructor, so later reassignment of builder fields
     * does not reach this object.
     */
    public final String modelName;
    public final String modelHash;
    public final String modelType;
    public final String modelSource;
    public final ModelFormat modelFormat;
    public final String version;
    public final Boolean isQuantized;
    public final Boolean isEncrypted;
    public final Boolean usesGpu;
    public final Integer inputCount;
    public final Integer outputCount;
}
