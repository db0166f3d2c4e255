/*
 * Builds the longest chain here, nine fields: name, version, source, uri, hash, modelType, size,
 * hasLabelMap and isManifestModel, numbered 1 to 9 in that order. Each FieldBuilder.add takes the
 * previous field's holder and t0_2 with the next name and returns the t0_2 for the following step.
 * FieldBuilder.finish closes the chain with isManifestModel, and a shared instance field exposes
 * the ObjectEncoder.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder instance = new ModelInfoEncoder();

    static {
        // Runs once when the class initializes, after instance is built, since static initializers
        // run in textual order.
        t0_2 name = new t0_2("name");
        DatabaseHolder nameTag = new DatabaseHolder(5);
        nameTag.value = 1;
        t0_2 version = FieldBuilder.add(nameTag, name, "version");
        DatabaseHolder versionTag = new DatabaseHolder(5);
        versionTag.value = 2;
        t0_2 source = FieldBuilder.add(versionTag, version, "source");
        DatabaseHolder sourceTag = new DatabaseHolder(5);
        sourceTag.value = 3;
        t0_2 uri = FieldBuilder.add(sourceTag, source, "uri");
        DatabaseHolder uriTag = new DatabaseHolder(5);
        uriTag.value = 4;
        t0_2 hash = FieldBuilder.add(uriTag, uri, "hash");
        DatabaseHolder hashTag = new DatabaseHolder(5);
        // Numbering has no gaps: hash is the fifth name, so its holder gets 5.
        hashTag.value = 5;
        t0_2 modelType = FieldBuilder.add(hashTag, hash, "modelType");
        DatabaseHolder modelTypeTag = new DatabaseHolder(5);
        modelTypeTag.value = 6;
        t0_2 size = FieldBuilder.add(modelTypeTag, modelType, "size");
        DatabaseHolder sizeTag = new DatabaseHolder(5);
        sizeTag.value = 7;
        t0_2 hasLabelMap = FieldBuilder.add(sizeTag, size, "hasLabelMap");
        DatabaseHolder hasLabelMapTag = new DatabaseHolder(5);
        hasLabelMapTag.value = 8;
        t0_2 isManifestModel = FieldBuilder.add(hasLabelMapTag, hasLabelMap, "isManifestModel");
        DatabaseHolder isManifestModelTag = new DatabaseHolder(5);
        isManifestModelTag.value = 9;
        FieldBuilder.finish(isManifestModelTag, isManifestModel);
    }

    /**
     * obj is the value and obj2 the context, in ObjectEncoder's encode(value, context) order.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
