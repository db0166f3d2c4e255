/*
 * Firebase ValueEncoder singleton declaring the same three fields and tags as
 * InferenceStatsEncoder: logEventKey 1, eventCount 2 and inferenceDurationStats 3. Descriptors are
 * built once, at class load, by chaining FieldDescriptors.next and ending with finish.
 */
package app.vision.telemetry;

import app.database.DatabaseHolder;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class InferenceStatsEventEncoder implements ValueEncoder {
    public static final InferenceStatsEventEncoder INSTANCE = new InferenceStatsEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        t0_2 logEventKey = new t0_2("logEventKey");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        t0_2 eventCount = FieldDescriptors.next(tag1, logEventKey, "eventCount");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        // Tag 2 is bound to eventCount here, and the returned descriptor for
        // inferenceDurationStats receives tag 3 in finish.
        t0_2 inferenceDurationStats = FieldDescriptors.next(tag2, eventCount, "inferenceDurationStats");
        DatabaseHolder tag3 = new DatabaseHolder(4);
        tag3.value = 3;
        FieldDescriptors.finish(tag3, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        // A target that is not an ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
