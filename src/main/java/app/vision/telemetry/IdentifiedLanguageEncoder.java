/*
 * Firebase ObjectEncoder singleton with one field, identifiedLanguage. At class load its
 * descriptor is paired with a DatabaseHolder of value 1 and passed to FieldDescriptors.finish.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifiedLanguageEncoder implements ObjectEncoder {
    /**
     * Shared instance. No per-instance state exists, so one object serves every caller.
     */
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    static {
        t0_2 identifiedLanguage = new t0_2("identifiedLanguage");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        FieldDescriptors.finish(servi, identifiedLanguage);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
