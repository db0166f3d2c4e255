/*
 * Provides a shared INSTANCE of a Firebase ValueEncoder; its static initializer, run once at class
 * load, chains three numbered fields through FieldDescriptors: inferenceCommonLogEvent as 1,
 * options as 2, imageInfo as 3.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class ImageInfoEncoder implements ValueEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        androidx.camera.core.impl.t0_2 builder = new t0_2("inferenceCommonLogEvent");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 1;
        // Each next call pairs the current field's builder with its holder and names the following
        // field; the returned builder is passed to the next step, so call order fixes field order.
        androidx.camera.core.impl.t0_2 optionsBuilder = FieldDescriptors.next(databaseHolder, builder, "options");
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 2;
        androidx.camera.core.impl.t0_2 imageInfoBuilder = FieldDescriptors.next(databaseHolder, optionsBuilder, "imageInfo");
        // Every field gets its own new holder, leaving the numbers already passed (1 and 2)
        // unchanged.
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 3;
        // finish closes the chain with the last field, imageInfo, numbered 3.
        FieldDescriptors.finish(databaseHolder, imageInfoBuilder);
    }
}
