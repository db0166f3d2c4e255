/*
 * Firebase ValueEncoder singleton for a two-field record: inferenceCommonLogEvent tagged 1 and
 * imageInfo tagged 2. Descriptors are created once, in the static block, in tag order.
 */
package app.vision.telemetry;

import app.database.DatabaseHolder;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class InferenceEventEncoder implements ValueEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        t0_2 inferenceCommonLogEvent = new t0_2("inferenceCommonLogEvent");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        // Attaches tag1 to inferenceCommonLogEvent and returns the descriptor for imageInfo, which
        // finish later completes with tag2.
        t0_2 imageInfo = FieldDescriptors.next(tag1, inferenceCommonLogEvent, "imageInfo");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        FieldDescriptors.finish(tag2, imageInfo);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        // A target that is not an ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
