/*
 * Firebase ValueEncoder singleton for a two-field record, errorCode tagged 1 and durationMs tagged
 * 2. Its static block chains the descriptors in declaration order.
 */
package app.vision.telemetry;

import app.database.DatabaseHolder;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class DurationEventEncoder implements ValueEncoder {
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        // Pairs tag1 with errorCode and returns a new t0_2 built for the name durationMs, so the
        // order of the next calls fixes which name gets which tag.
        t0_2 durationMs = FieldDescriptors.next(tag1, errorCode, "durationMs");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        FieldDescriptors.finish(tag2, durationMs);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        // A target that is not an ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
