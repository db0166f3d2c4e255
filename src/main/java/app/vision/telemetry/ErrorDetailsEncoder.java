/*
 * Provides a shared INSTANCE of a Firebase ValueEncoder; its static initializer, run once at class
 * load, declares two numbered fields through FieldDescriptors, eventType as 1 and errorCode as 2.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class ErrorDetailsEncoder implements ValueEncoder {
    public static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        androidx.camera.core.impl.t0_2 builder = new t0_2("eventType");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 1;
        // next gets the eventType builder with its holder plus the following field's name, and its
        // result is the builder the errorCode step continues from.
        androidx.camera.core.impl.t0_2 errorCodeBuilder = FieldDescriptors.next(databaseHolder, builder, "errorCode");
        // A new holder is created instead of changing the old one, so the holder already passed
        // keeps the number 1.
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 2;
        FieldDescriptors.finish(databaseHolder, errorCodeBuilder);
    }
}
