/*
 * Firebase ValueEncoder singleton for a three-field record: errorCode is 1, imageInfo is 2 and
 * isColdCall is 3. Each FieldDescriptors.next call closes the previous field with its tag and
 * opens the next one, and finish closes the last.
 */
package app.vision.telemetry;

import app.database.DatabaseHolder;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class ImageEventEncoder implements ValueEncoder {
    public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        t0_2 imageInfo = FieldDescriptors.next(tag1, errorCode, "imageInfo");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        // Tag 2 goes to imageInfo, the descriptor opened by the previous call, not to isColdCall.
        t0_2 isColdCall = FieldDescriptors.next(tag2, imageInfo, "isColdCall");
        DatabaseHolder tag3 = new DatabaseHolder(4);
        tag3.value = 3;
        FieldDescriptors.finish(tag3, isColdCall);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        // A target that is not an ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
