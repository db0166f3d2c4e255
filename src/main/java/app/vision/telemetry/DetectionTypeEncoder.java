/*
 * Firebase ValueEncoder singleton for a record with one field, detectionType, tagged 1. The static
 * block builds that field's descriptor and tag holder, and encode receives the value and an
 * ObjectEncoderContext target.
 */
package app.vision.telemetry;

import app.database.DatabaseHolder;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class DetectionTypeEncoder implements ValueEncoder {
    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    // Field descriptors, each with its tag number.
    static {
        t0_2 detectionType = new t0_2("detectionType");
        // The constructor argument 4 is passed as it stands. The tag number is set afterwards, and
        // finish then pairs this holder with the descriptor.
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        FieldDescriptors.finish(tag1, detectionType);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        // A target that is not an ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
