package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoding.EncoderContext;
import encoding.FieldInfo;
import encoding.ValueEncoder;
import holders.FieldTag;

public final class ModelEventEncoder implements ValueEncoder {
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        // Fields in tag order: modelType is 1, isSuccessful is 2 and modelName is 3. Changing a
        // tag changes the encoded output.
        t0_2 modelType = FieldInfo.builder("modelType");
        FieldTag tag1 = new FieldTag(4);
        tag1.tag = 1;
        t0_2 isSuccessful = FieldDescriptors.next(tag1, modelType, "isSuccessful");
        FieldTag tag2 = new FieldTag(4);
        tag2.tag = 2;
        t0_2 modelName = FieldDescriptors.next(tag2, isSuccessful, "modelName");
        FieldTag tag3 = new FieldTag(4);
        tag3.tag = 3;
        FieldDescriptors.finish(tag3, modelName);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
