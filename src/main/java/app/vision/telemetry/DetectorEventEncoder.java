/*
 * Singleton Firebase ObjectEncoder for a detector event record. Its static initializer builds
 * field descriptors for detectorOptions, errorCode and durationMs. Each step passes the previous
 * field and its tag holder to FieldDescriptors.next to get the next field, and the chain closes
 * with FieldDescriptors.finish.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder instance = new DetectorEventEncoder();

    static {
        t0_2 detectorOptionsField = new t0_2("detectorOptions");
        DatabaseHolder detectorOptionsTag = new DatabaseHolder(4);
        // Each holder's value is its field's tag, 1 to 3 in declaration order, and it is set
        // before the holder goes to next or finish.
        detectorOptionsTag.value = 1;
        t0_2 errorCodeField = FieldDescriptors.next(detectorOptionsTag, detectorOptionsField, "errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(4);
        errorCodeTag.value = 2;
        t0_2 durationMsField = FieldDescriptors.next(errorCodeTag, errorCodeField, "durationMs");
        DatabaseHolder durationMsTag = new DatabaseHolder(4);
        durationMsTag.value = 3;
        FieldDescriptors.finish(durationMsTag, durationMsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
