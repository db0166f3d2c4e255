package app.vision.telemetry;

import app.database.DatabaseHolder;
import encoding.EncoderContext;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;

public final class ErrorDetailsEncoder implements ValueEncoder {
    public static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    static {
        // Two fields, eventType and errorCode, numbered 1 and 2. errorCode chains onto the
        // eventType builder.
        androidx.camera.core.impl.t0_2 builder = FieldDescriptor.builder("eventType");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 1;
        androidx.camera.core.impl.t0_2 errorCodeBuilder = FieldDescriptors.addField(databaseHolder, builder, "errorCode");
        // Each field gets a fresh holder carrying its own count.
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.count = 2;
        // Seals after errorCode with count 2.
        FieldDescriptors.seal(databaseHolder, errorCodeBuilder);
    }
}
