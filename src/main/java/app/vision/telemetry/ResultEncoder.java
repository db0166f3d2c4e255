package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import encoders.Descriptors;
import encoders.EncoderContext;
import encoders.EventEncoder;

public final class ResultEncoder implements EventEncoder {
    public static final ResultEncoder instance = new ResultEncoder();

    static {
        t0_2 resultField = Descriptors.named("result");
        DatabaseHolder resultTag = new DatabaseHolder(4);
        resultTag.count = 1;
        t0_2 okField = FieldDescriptors.nextField(resultTag, resultField, "ok");
        DatabaseHolder okTag = new DatabaseHolder(4);
        okTag.count = 2;
        FieldDescriptors.finish(okTag, okField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
