/*
 * ObjectEncoder singleton from the Firebase encoders library that describes three fields,
 * logEventKey, eventCount and inferenceDurationStats, set up at class load.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    static {
        // Holders valued 1, 2 and 3 follow field order. Each next call links the prior descriptor
        // to the next name, and finish ends the chain at the third field.
        t0_2 logEventKey = new t0_2("logEventKey");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        t0_2 eventCount = FieldDescriptors.next(servi, logEventKey, "eventCount");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.value = 2;
        t0_2 inferenceDurationStats = FieldDescriptors.next(servi2, eventCount, "inferenceDurationStats");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.value = 3;
        FieldDescriptors.finish(servi3, inferenceDurationStats);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
