/*
 * Firebase ValueEncoder singleton for a two-field record: language tagged 1 and
 * inferenceCommonLogEvent tagged 2. The descriptors are chained once, at class load.
 */
package app.vision.telemetry;

import app.database.DatabaseHolder;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class LanguageEventEncoder implements ValueEncoder {
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        t0_2 language = new t0_2("language");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        // Completes language with tag1 and returns the descriptor named inferenceCommonLogEvent,
        // which receives tag2 in finish.
        t0_2 inferenceCommonLogEvent = FieldDescriptors.next(tag1, language, "inferenceCommonLogEvent");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        FieldDescriptors.finish(tag2, inferenceCommonLogEvent);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        // A target that is not an ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
