package app.vision.telemetry;

import app.database.DatabaseHolder;
import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;

public final class InferenceEventEncoder3 implements ValueEncoder {
    public static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    static {
        // Three fields in this order: inferenceCommonLogEvent, options, imageInfo, numbered 1, 2
        // and 3. Each addField chains onto the builder the previous step returned.
        androidx.camera.core.impl.t0_2 builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 1;
        androidx.camera.core.impl.t0_2 optionsBuilder = FieldDescriptors.addField(databaseHolder, builder, "options");
        // Each field gets a fresh holder, so every field carries its own count.
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 2;
        androidx.camera.core.impl.t0_2 imageInfoBuilder = FieldDescriptors.addField(databaseHolder, optionsBuilder, "imageInfo");
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 3;
        // Seals after imageInfo, using the last holder with count 3.
        FieldDescriptors.seal(databaseHolder, imageInfoBuilder);
    }
}
