package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;
import holders.FieldTag;

public final class LanguageErrorEncoder implements ValueEncoder {
    public static final LanguageErrorEncoder INSTANCE = new LanguageErrorEncoder();

    // Field descriptors, each with its tag number.
    static {
        // Registers language as tag 1 and errorCode as tag 2.
        t0_2 language = FieldInfo.builder("language");
        FieldTag tag1 = new FieldTag(4);
        tag1.tag = 1;
        t0_2 errorCode = FieldDescriptors.next(tag1, language, "errorCode");
        FieldTag tag2 = new FieldTag(4);
        tag2.tag = 2;
        FieldDescriptors.finish(tag2, errorCode);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
