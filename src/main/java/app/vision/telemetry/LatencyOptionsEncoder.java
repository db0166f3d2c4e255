/*
 * Firebase ObjectEncoder singleton for five fields: options, latencyMs, burstCount,
 * estimatedCaptureLatencyMs and errorCode. Their descriptors are built once, in field order, when
 * the class loads.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LatencyOptionsEncoder implements ObjectEncoder {
    public static final LatencyOptionsEncoder INSTANCE = new LatencyOptionsEncoder();
    static {
        // Holder values 1 to 4 go to next, each with the previous descriptor and the following
        // name, and holder 5 goes to finish with errorCode. Each value matches its field's
        // position, so errorCode, the fifth field, gets 5.
        t0_2 options = new t0_2("options");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        t0_2 latencyMs = FieldDescriptors.next(servi, options, "latencyMs");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.value = 2;
        t0_2 burstCount = FieldDescriptors.next(servi2, latencyMs, "burstCount");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.value = 3;
        t0_2 estimatedCaptureLatencyMs = FieldDescriptors.next(servi3, burstCount, "estimatedCaptureLatencyMs");
        DatabaseHolder servi4 = new DatabaseHolder(4);
        servi4.value = 4;
        t0_2 errorCode = FieldDescriptors.next(servi4, estimatedCaptureLatencyMs, "errorCode");
        DatabaseHolder servi5 = new DatabaseHolder(4);
        servi5.value = 5;
        FieldDescriptors.finish(servi5, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
