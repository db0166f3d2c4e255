package app.vision.telemetry;

import app.database.DatabaseHolder;
import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;

public final class ConfidenceEncoder implements ValueEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    static {
        // A single field, confidence, numbered 1.
        androidx.camera.core.impl.t0_2 builder = FieldDescriptor.builder("confidence");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 1;
        // No addField step, so sealing applies directly to the first builder with count 1.
        FieldDescriptors.seal(databaseHolder, builder);
    }
}
