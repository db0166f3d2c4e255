package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import encoders.Descriptors;
import encoders.EncoderContext;
import encoders.EventEncoder;

public final class ErrorCodeEncoder3 implements EventEncoder {
    public static final ErrorCodeEncoder3 instance = new ErrorCodeEncoder3();

    static {
        t0_2 errorCodeField = Descriptors.named("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(4);
        errorCodeTag.count = 1;
        FieldDescriptors.finish(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
