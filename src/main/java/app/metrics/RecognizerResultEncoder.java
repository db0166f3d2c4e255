/*
 * Builds five fields, errorCode, hasResult, isColdCall, imageInfo and recognizerOptions, numbered
 * 1 to 5 in chain order, and exposes them through a shared ObjectEncoder instance field.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RecognizerResultEncoder implements ObjectEncoder {
    public static final RecognizerResultEncoder instance = new RecognizerResultEncoder();

    static {
        t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(5);
        errorCodeTag.value = 1;
        // hasResult takes position 2, which moves isColdCall and imageInfo to 3 and 4, one higher
        // than in DetectionErrorEncoder.
        t0_2 hasResult = FieldBuilder.add(errorCodeTag, errorCode, "hasResult");
        DatabaseHolder hasResultTag = new DatabaseHolder(5);
        hasResultTag.value = 2;
        t0_2 isColdCall = FieldBuilder.add(hasResultTag, hasResult, "isColdCall");
        DatabaseHolder isColdCallTag = new DatabaseHolder(5);
        isColdCallTag.value = 3;
        t0_2 imageInfo = FieldBuilder.add(isColdCallTag, isColdCall, "imageInfo");
        DatabaseHolder imageInfoTag = new DatabaseHolder(5);
        imageInfoTag.value = 4;
        t0_2 recognizerOptions = FieldBuilder.add(imageInfoTag, imageInfo, "recognizerOptions");
        DatabaseHolder recognizerOptionsTag = new DatabaseHolder(5);
        recognizerOptionsTag.value = 5;
        FieldBuilder.finish(recognizerOptionsTag, recognizerOptions);
    }

    /**
     * obj is the value and obj2 the context; an obj2 of any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
