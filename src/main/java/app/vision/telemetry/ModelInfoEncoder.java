package app.vision.telemetry;

import app.database.DatabaseHolder;
import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;

public final class ModelInfoEncoder implements ValueEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    static {
        // Four fields in this order: name, type, version, featureLevel, numbered 1 to 4. Each
        // addField chains onto the builder the previous step returned, so the sequence matters.
        androidx.camera.core.impl.t0_2 builder = FieldDescriptor.builder("name");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 1;
        androidx.camera.core.impl.t0_2 typeBuilder = FieldDescriptors.addField(databaseHolder, builder, "type");
        // Each field gets a fresh holder, so every field carries its own count.
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 2;
        androidx.camera.core.impl.t0_2 versionBuilder = FieldDescriptors.addField(databaseHolder, typeBuilder, "version");
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 3;
        androidx.camera.core.impl.t0_2 featureLevelBuilder = FieldDescriptors.addField(databaseHolder, versionBuilder, "featureLevel");
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 4;
        // Seals after featureLevel, using the last holder with count 4.
        FieldDescriptors.seal(databaseHolder, featureLevelBuilder);
    }
}
