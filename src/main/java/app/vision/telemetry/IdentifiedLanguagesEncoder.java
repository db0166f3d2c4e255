/*
 * Firebase ObjectEncoder singleton for the single field identifiedLanguages. Its static block
 * builds that descriptor once and finishes it with a holder numbered 1.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    static {

        // With only one field, no next call is needed, and finish receives the first descriptor
        // directly.
        t0_2 identifiedLanguages = new t0_2("identifiedLanguages");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        FieldDescriptors.finish(servi, identifiedLanguages);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext  objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
