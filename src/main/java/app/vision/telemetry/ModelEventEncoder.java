/*
 * Firebase ValueEncoder singleton for a three-field record: modelType 1, isSuccessful 2 and
 * modelName 3. The static block chains the descriptors through FieldDescriptors.next and closes
 * the last one with finish, so call order decides the tag numbers.
 */
package app.vision.telemetry;

import app.database.DatabaseHolder;

import androidx.camera.core.impl.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class ModelEventEncoder implements ValueEncoder {
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    // Field descriptors, each with its tag number.
    static {
        t0_2 modelType = new t0_2("modelType");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        t0_2 isSuccessful = FieldDescriptors.next(tag1, modelType, "isSuccessful");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        // Tag 2 completes isSuccessful, and the descriptor returned here for modelName waits for
        // tag 3.
        t0_2 modelName = FieldDescriptors.next(tag2, isSuccessful, "modelName");
        DatabaseHolder tag3 = new DatabaseHolder(4);
        tag3.value = 3;
        FieldDescriptors.finish(tag3, modelName);
    }

    @Override
    public final void encode(Object value, Object target) {
        J0_2.z(value);
        // A target that is not an ObjectEncoderContext fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
