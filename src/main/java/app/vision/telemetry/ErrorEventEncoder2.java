package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import encoders.Descriptors;
import encoders.EncoderContext;
import encoders.EventEncoder;

public final class ErrorEventEncoder2 implements EventEncoder {
    public static final ErrorEventEncoder2 instance = new ErrorEventEncoder2();

    static {
        t0_2 errorCodeField = Descriptors.named("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(4);
        errorCodeTag.count = 1;
        t0_2 imageInfoField = FieldDescriptors.nextField(errorCodeTag, errorCodeField, "imageInfo");
        DatabaseHolder imageInfoTag = new DatabaseHolder(4);
        imageInfoTag.count = 2;
        t0_2 isColdCallField = FieldDescriptors.nextField(imageInfoTag, imageInfoField, "isColdCall");
        DatabaseHolder isColdCallTag = new DatabaseHolder(4);
        isColdCallTag.count = 3;
        t0_2 paramsField = FieldDescriptors.nextField(isColdCallTag, isColdCallField, "params");
        DatabaseHolder paramsTag = new DatabaseHolder(4);
        paramsTag.count = 4;
        FieldDescriptors.finish(paramsTag, paramsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
