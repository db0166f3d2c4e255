package app.vision.telemetry;

import app.database.DatabaseHolder;
import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;

public final class ModelOptionsEncoder implements ValueEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    static {
        // Two fields, maxResults and modelType, numbered 1 and 2. modelType chains onto the
        // maxResults builder.
        androidx.camera.core.impl.t0_2 builder = FieldDescriptor.builder("maxResults");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 1;
        androidx.camera.core.impl.t0_2 modelTypeBuilder = FieldDescriptors.addField(databaseHolder, builder, "modelType");
        // Each field gets a fresh holder carrying its own count.
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 2;
        // Seals after modelType with count 2.
        FieldDescriptors.seal(databaseHolder, modelTypeBuilder);
    }
}
