/*
 * Firebase ObjectEncoder singleton for four fields: options, latencyMs, frameCount and errorCode.
 * The static block builds their descriptors once, when the class is first loaded.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FrameLatencyEncoder implements ObjectEncoder {
    public static final FrameLatencyEncoder INSTANCE = new FrameLatencyEncoder();
    static {
        // Holder values run from 1 to 4 in field order. next receives holder n with the nth
        // descriptor and returns the one for the following name, and finish takes the last pair.
        t0_2 options = new t0_2("options");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        t0_2 latencyMs = FieldDescriptors.next(servi, options, "latencyMs");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.value = 2;
        t0_2 frameCount = FieldDescriptors.next(servi2, latencyMs, "frameCount");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.value = 3;
        t0_2 errorCode = FieldDescriptors.next(servi3, frameCount, "errorCode");
        DatabaseHolder servi4 = new DatabaseHolder(4);
        servi4.value = 4;
        FieldDescriptors.finish(servi4, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext  objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
