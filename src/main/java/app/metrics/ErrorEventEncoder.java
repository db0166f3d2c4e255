/*
 * Lays out four fields, errorCode, isColdCall, imageInfo and detectorOptions, numbered 1 through
 * 4, in the same order and numbering as DetectionErrorEncoder. The static block chains them
 * through FieldBuilder.add and closes the chain with FieldBuilder.finish; encode hands the value
 * to J0_2.z and casts the context.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder instance = new ErrorEventEncoder();

    static {
        t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(5);
        errorCodeTag.value = 1;
        t0_2 isColdCall = FieldBuilder.add(errorCodeTag, errorCode, "isColdCall");
        DatabaseHolder isColdCallTag = new DatabaseHolder(5);
        isColdCallTag.value = 2;
        t0_2 imageInfo = FieldBuilder.add(isColdCallTag, isColdCall, "imageInfo");
        DatabaseHolder imageInfoTag = new DatabaseHolder(5);
        imageInfoTag.value = 3;
        t0_2 detectorOptions = FieldBuilder.add(imageInfoTag, imageInfo, "detectorOptions");
        // detectorOptions is the last field, so its holder gets 4 and goes to finish rather than
        // add.
        DatabaseHolder detectorOptionsTag = new DatabaseHolder(5);
        detectorOptionsTag.value = 4;
        FieldBuilder.finish(detectorOptionsTag, detectorOptions);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
