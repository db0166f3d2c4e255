/*
 * Exposes one shared ObjectEncoder, and loading the class builds a chain of field descriptors
 * named logEventKey, eventCount and inferenceDurationStats, numbered 1 to 3 through DatabaseHolder
 * values. encode passes the value to J0_2.z and casts its second argument to ObjectEncoderContext.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.database.DatabaseHolder;

public final class InferenceStatsEventEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEventEncoder2 instance = new InferenceStatsEventEncoder2();

    static {
        // next takes the holder with the running number, the previous descriptor and the next
        // field name; finish takes the last holder and descriptor.
        androidx.camera.core.impl.t0_2 logEventKey = new t0_2("logEventKey");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        androidx.camera.core.impl.t0_2 eventCount = FieldDescriptors.next(tag1, logEventKey, "eventCount");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        androidx.camera.core.impl.t0_2 inferenceDurationStats = FieldDescriptors.next(tag2, eventCount, "inferenceDurationStats");
        DatabaseHolder tag3 = new DatabaseHolder(4);
        tag3.value = 3;
        FieldDescriptors.finish(tag3, inferenceDurationStats);
    }

    @Override
    public final void encode(Object mmm, Object oss) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(mmm);
        ObjectEncoderContext oss2 = (ObjectEncoderContext) oss;
        throw null;
    }
}
