/*
 * Declares logEventKey, eventCount and inferenceDurationStats at positions 1 to 3, matching
 * InferenceStatsEncoder and ModelRunEventEncoder. The layout is offered through a shared
 * ObjectEncoder instance field whose encode passes the value to J0_2.z and casts the context.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder instance = new LogEventEncoder();

    static {
        t0_2 logEventKey = new t0_2("logEventKey");
        DatabaseHolder logEventKeyTag = new DatabaseHolder(5);
        logEventKeyTag.value = 1;
        // Each add receives the tag holder and t0_2 of the field before it plus the next name, and
        // returns the t0_2 used in the following step.
        t0_2 eventCount = FieldBuilder.add(logEventKeyTag, logEventKey, "eventCount");
        DatabaseHolder eventCountTag = new DatabaseHolder(5);
        eventCountTag.value = 2;
        t0_2 inferenceDurationStats = FieldBuilder.add(eventCountTag, eventCount, "inferenceDurationStats");
        DatabaseHolder inferenceDurationStatsTag = new DatabaseHolder(5);
        inferenceDurationStatsTag.value = 3;
        FieldBuilder.finish(inferenceDurationStatsTag, inferenceDurationStats);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
