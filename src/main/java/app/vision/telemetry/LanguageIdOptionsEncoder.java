/*
 * Firebase ObjectEncoder singleton that describes three threshold fields:
 * identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold and
 * confidenceThreshold. Their descriptors are created once, in the static block, at class load.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LanguageIdOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();
    static {
        // The chain links each descriptor to the next name through next, using holders valued 1
        // and 2. finish then attaches holder 3 to confidenceThreshold, so the values track field
        // order.
        t0_2 identifyLanguageConfidenceThreshold = new t0_2("identifyLanguageConfidenceThreshold");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        t0_2 identifyAllLanguagesConfidenceThreshold = FieldDescriptors.next(servi, identifyLanguageConfidenceThreshold, "identifyAllLanguagesConfidenceThreshold");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.value = 2;
        t0_2 confidenceThreshold = FieldDescriptors.next(servi2, identifyAllLanguagesConfidenceThreshold, "confidenceThreshold");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.value = 3;
        FieldDescriptors.finish(servi3, confidenceThreshold);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext  objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
