package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that registers one field, "identifiedLanguages".
 */
public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
    static {

        t0_2 identifiedLanguages = FieldDescriptorFactory.of("identifiedLanguages");
        // The count of 1 numbers this single field. It must stay 1 to keep the encoded form
        // stable.
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.count = 1;
        ProtoDescriptors.withLastField(servi, identifiedLanguages);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext  objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
