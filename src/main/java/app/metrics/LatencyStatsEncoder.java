/*
 * Builds a five-field chain, durationMs, handledErrors, partiallyHandledErrors, unhandledErrors
 * and httpResponseCode, with positions 1 to 5 in that order, and exposes it through a shared
 * ObjectEncoder instance field. Each add pairs the previous field's tag holder and t0_2 with the
 * next name; finish consumes the last pair.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyStatsEncoder implements ObjectEncoder {
    public static final LatencyStatsEncoder instance = new LatencyStatsEncoder();

    static {
        t0_2 durationMs = new t0_2("durationMs");
        DatabaseHolder durationMsTag = new DatabaseHolder(5);
        durationMsTag.value = 1;
        t0_2 handledErrors = FieldBuilder.add(durationMsTag, durationMs, "handledErrors");
        DatabaseHolder handledErrorsTag = new DatabaseHolder(5);
        handledErrorsTag.value = 2;
        t0_2 partiallyHandledErrors = FieldBuilder.add(handledErrorsTag, handledErrors, "partiallyHandledErrors");
        DatabaseHolder partiallyHandledErrorsTag = new DatabaseHolder(5);
        // Positions follow chain order with no gaps, so partiallyHandledErrors, the third name,
        // gets 3, and httpResponseCode, the fifth, gets 5.
        partiallyHandledErrorsTag.value = 3;
        t0_2 unhandledErrors = FieldBuilder.add(partiallyHandledErrorsTag, partiallyHandledErrors, "unhandledErrors");
        DatabaseHolder unhandledErrorsTag = new DatabaseHolder(5);
        unhandledErrorsTag.value = 4;
        t0_2 httpResponseCode = FieldBuilder.add(unhandledErrorsTag, unhandledErrors, "httpResponseCode");
        DatabaseHolder httpResponseCodeTag = new DatabaseHolder(5);
        httpResponseCodeTag.value = 5;
        FieldBuilder.finish(httpResponseCodeTag, httpResponseCode);
    }

    /**
     * obj2 has to be an ObjectEncoderContext, or the cast throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
