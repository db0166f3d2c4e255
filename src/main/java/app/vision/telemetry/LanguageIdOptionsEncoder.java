package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that registers three confidence threshold fields, numbered 1 to 3.
 */
public final class LanguageIdOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();
    static {
        // The field names are wire identifiers, so renaming one changes the encoded output.
        t0_2 identifyLanguageConfidenceThreshold = FieldDescriptorFactory.of("identifyLanguageConfidenceThreshold");
        DatabaseHolder servi = new DatabaseHolder(4);
        // The count on each holder is that field's number, assigned in chaining order: 1, 2, 3.
        servi.count = 1;
        t0_2 identifyAllLanguagesConfidenceThreshold = ProtoDescriptors.withField(servi, identifyLanguageConfidenceThreshold, "identifyAllLanguagesConfidenceThreshold");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.count = 2;
        t0_2 confidenceThreshold = ProtoDescriptors.withField(servi2, identifyAllLanguagesConfidenceThreshold, "confidenceThreshold");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.count = 3;
        ProtoDescriptors.withLastField(servi3, confidenceThreshold);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext  objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
