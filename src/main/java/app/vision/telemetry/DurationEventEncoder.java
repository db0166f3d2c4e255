package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;
import holders.FieldTag;

public final class DurationEventEncoder implements ValueEncoder {
    public static final DurationEventEncoder INSTANCE = new DurationEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        // Registers errorCode as tag 1 and durationMs as tag 2.
        t0_2 errorCode = FieldInfo.builder("errorCode");
        FieldTag tag1 = new FieldTag(4);
        tag1.tag = 1;
        t0_2 durationMs = FieldDescriptors.next(tag1, errorCode, "durationMs");
        FieldTag tag2 = new FieldTag(4);
        tag2.tag = 2;
        FieldDescriptors.finish(tag2, durationMs);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
