/*
 * Declares one field, modelLanguage, at position 1, and finishes the chain straight away with no
 * add step, exposing it through a shared ObjectEncoder instance field.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLanguageEncoder implements ObjectEncoder {
    public static final ModelLanguageEncoder instance = new ModelLanguageEncoder();

    static {
        t0_2 modelLanguage = new t0_2("modelLanguage");
        DatabaseHolder modelLanguageTag = new DatabaseHolder(5);
        modelLanguageTag.value = 1;
        FieldBuilder.finish(modelLanguageTag, modelLanguage);
    }

    /**
     * obj goes first to J0_2.z; obj2 must be an ObjectEncoderContext, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
