/*
 * Defines three fields, logEventKey, eventCount and inferenceDurationStats, at positions 1, 2 and
 * 3. This is the same layout as LogEventEncoder and ModelRunEventEncoder, and it is exposed
 * through a shared ObjectEncoder instance field.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder instance = new InferenceStatsEncoder();

    static {
        // Runs once at class initialization, after instance is built, because static initializers
        // run in textual order.
        t0_2 logEventKey = new t0_2("logEventKey");
        DatabaseHolder logEventKeyTag = new DatabaseHolder(5);
        logEventKeyTag.value = 1;
        t0_2 eventCount = FieldBuilder.add(logEventKeyTag, logEventKey, "eventCount");
        DatabaseHolder eventCountTag = new DatabaseHolder(5);
        eventCountTag.value = 2;
        t0_2 inferenceDurationStats = FieldBuilder.add(eventCountTag, eventCount, "inferenceDurationStats");
        DatabaseHolder inferenceDurationStatsTag = new DatabaseHolder(5);
        inferenceDurationStatsTag.value = 3;
        FieldBuilder.finish(inferenceDurationStatsTag, inferenceDurationStats);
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
