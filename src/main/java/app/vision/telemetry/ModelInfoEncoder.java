/*
 * Provides a shared INSTANCE of a Firebase ValueEncoder; its static initializer, run once at class
 * load, chains four numbered fields through FieldDescriptors: name as 1, type as 2, version as 3,
 * featureLevel as 4.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class ModelInfoEncoder implements ValueEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    @Override
    public final void encode(Object object, Object output) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(object);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        androidx.camera.core.impl.t0_2 builder = new t0_2("name");
        DatabaseHolder databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 1;
        // Each next call takes the current field's builder and holder plus the following name,
        // returning the builder the next step continues from, so the call order is the field
        // order.
        androidx.camera.core.impl.t0_2 typeBuilder = FieldDescriptors.next(databaseHolder, builder, "type");
        // A new holder per field means the one already passed keeps its number instead of being
        // overwritten.
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 2;
        androidx.camera.core.impl.t0_2 versionBuilder = FieldDescriptors.next(databaseHolder, typeBuilder, "version");
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 3;
        // featureLevel is started here and numbered 4 below, before finish closes the chain.
        androidx.camera.core.impl.t0_2 featureLevelBuilder = FieldDescriptors.next(databaseHolder, versionBuilder, "featureLevel");
        databaseHolder = new DatabaseHolder(4);
        databaseHolder.value = 4;
        FieldDescriptors.finish(databaseHolder, featureLevelBuilder);
    }
}
