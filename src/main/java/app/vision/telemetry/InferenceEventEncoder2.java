/*
 * Firebase ObjectEncoder singleton that covers logEventKey, eventCount and inferenceDurationStats.
 * Their descriptors are built once, in the static block, when the class loads.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceEventEncoder2 implements ObjectEncoder {
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    static {
        // next takes holder 1 with the logEventKey descriptor and holder 2 with eventCount, and
        // each call returns the following field's descriptor. finish takes holder 3 with
        // inferenceDurationStats.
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
        ObjectEncoderContext  objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
