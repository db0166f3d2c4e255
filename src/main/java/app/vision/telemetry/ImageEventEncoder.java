package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;
import holders.FieldTag;

public final class ImageEventEncoder implements ValueEncoder {
    public static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        // Fields: errorCode is tag 1, imageInfo is tag 2 and isColdCall is tag 3.
        t0_2 errorCode = FieldInfo.builder("errorCode");
        FieldTag tag1 = new FieldTag(4);
        tag1.tag = 1;
        t0_2 imageInfo = FieldDescriptors.next(tag1, errorCode, "imageInfo");
        FieldTag tag2 = new FieldTag(4);
        tag2.tag = 2;
        t0_2 isColdCall = FieldDescriptors.next(tag2, imageInfo, "isColdCall");
        FieldTag tag3 = new FieldTag(4);
        tag3.tag = 3;
        FieldDescriptors.finish(tag3, isColdCall);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
