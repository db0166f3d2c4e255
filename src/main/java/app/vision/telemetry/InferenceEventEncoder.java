package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;
import holders.FieldTag;

public final class InferenceEventEncoder implements ValueEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        // Registers inferenceCommonLogEvent as tag 1 and imageInfo as tag 2.
        t0_2 inferenceCommonLogEvent = FieldInfo.builder("inferenceCommonLogEvent");
        FieldTag tag1 = new FieldTag(4);
        tag1.tag = 1;
        t0_2 imageInfo = FieldDescriptors.next(tag1, inferenceCommonLogEvent, "imageInfo");
        FieldTag tag2 = new FieldTag(4);
        tag2.tag = 2;
        FieldDescriptors.finish(tag2, imageInfo);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
