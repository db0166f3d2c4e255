/*
 * Singleton Firebase ObjectEncoder for an error event with four fields: errorCode, imageInfo,
 * isColdCall and params. The static initializer walks them in that order. It passes each field and
 * its tag holder to FieldDescriptors.next to obtain the following field, and closes with
 * FieldDescriptors.finish on params.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorEventEncoder2 implements ObjectEncoder {
    public static final ErrorEventEncoder2 instance = new ErrorEventEncoder2();

    static {
        t0_2 errorCodeField = new t0_2("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(4);
        // Tags follow field order, 1 to 4, and each holder's value is set before the holder
        // reaches next or finish.
        errorCodeTag.value = 1;
        t0_2 imageInfoField = FieldDescriptors.next(errorCodeTag, errorCodeField, "imageInfo");
        DatabaseHolder imageInfoTag = new DatabaseHolder(4);
        imageInfoTag.value = 2;
        t0_2 isColdCallField = FieldDescriptors.next(imageInfoTag, imageInfoField, "isColdCall");
        DatabaseHolder isColdCallTag = new DatabaseHolder(4);
        isColdCallTag.value = 3;
        t0_2 paramsField = FieldDescriptors.next(isColdCallTag, isColdCallField, "params");
        DatabaseHolder paramsTag = new DatabaseHolder(4);
        paramsTag.value = 4;
        FieldDescriptors.finish(paramsTag, paramsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
