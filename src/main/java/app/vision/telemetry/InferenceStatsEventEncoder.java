package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;
import holders.FieldTag;

public final class InferenceStatsEventEncoder implements ValueEncoder {
    public static final InferenceStatsEventEncoder INSTANCE = new InferenceStatsEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        // Fields: logEventKey is tag 1, eventCount is tag 2 and inferenceDurationStats is tag 3.
        t0_2 logEventKey = FieldInfo.builder("logEventKey");
        FieldTag tag1 = new FieldTag(4);
        tag1.tag = 1;
        t0_2 eventCount = FieldDescriptors.next(tag1, logEventKey, "eventCount");
        FieldTag tag2 = new FieldTag(4);
        tag2.tag = 2;
        t0_2 inferenceDurationStats = FieldDescriptors.next(tag2, eventCount, "inferenceDurationStats");
        FieldTag tag3 = new FieldTag(4);
        tag3.tag = 3;
        FieldDescriptors.finish(tag3, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
