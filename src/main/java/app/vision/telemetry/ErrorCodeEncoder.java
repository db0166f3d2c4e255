package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;
import holders.FieldTag;

public final class ErrorCodeEncoder implements ValueEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    // Field descriptors, each with its tag number.
    static {
        // Registers the single field "errorCode" under tag 1.
        t0_2 errorCode = FieldInfo.builder("errorCode");
        FieldTag tag1 = new FieldTag(4);
        tag1.tag = 1;
        FieldDescriptors.finish(tag1, errorCode);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
