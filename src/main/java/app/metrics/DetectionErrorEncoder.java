/*
 * Builds a four-field chain, errorCode, isColdCall, imageInfo and detectorOptions, whose tag
 * holders get positions 1 to 4 in that order, and exposes it through an ObjectEncoder with a
 * shared instance field. The layout matches ErrorEventEncoder field for field.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionErrorEncoder implements ObjectEncoder {
    public static final DetectionErrorEncoder instance = new DetectionErrorEncoder();

    static {
        t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(5);
        errorCodeTag.value = 1;
        // The holder passed here belongs to the name just created, so each add links the previous
        // field's tag to the next name.
        t0_2 isColdCall = FieldBuilder.add(errorCodeTag, errorCode, "isColdCall");
        DatabaseHolder isColdCallTag = new DatabaseHolder(5);
        isColdCallTag.value = 2;
        t0_2 imageInfo = FieldBuilder.add(isColdCallTag, isColdCall, "imageInfo");
        DatabaseHolder imageInfoTag = new DatabaseHolder(5);
        imageInfoTag.value = 3;
        t0_2 detectorOptions = FieldBuilder.add(imageInfoTag, imageInfo, "detectorOptions");
        DatabaseHolder detectorOptionsTag = new DatabaseHolder(5);
        detectorOptionsTag.value = 4;
        FieldBuilder.finish(detectorOptionsTag, detectorOptions);
    }

    /**
     * obj is the value and obj2 the ObjectEncoderContext, following the encode(value, context)
     * order of ObjectEncoder.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
