/*
 * Provides a shared INSTANCE of a Firebase ValueEncoder whose static initializer, run once when
 * the class loads, declares a single field named "confidence" through FieldDescriptors.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class ConfidenceEncoder implements ValueEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        androidx.camera.core.impl.t0_2 builder = new t0_2("confidence");
        // The holder's value 1 numbers the confidence field, and finish receives it together with
        // that field's builder as the only entry.
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 1;
        FieldDescriptors.finish(databaseHolder, builder);
    }
}
