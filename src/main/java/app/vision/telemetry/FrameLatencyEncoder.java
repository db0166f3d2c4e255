package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that registers "options", "latencyMs", "frameCount" and "errorCode".
 */
public final class FrameLatencyEncoder implements ObjectEncoder {
    public static final FrameLatencyEncoder INSTANCE = new FrameLatencyEncoder();
    static {
        // The chained descriptors depend on their order, so do not reorder these calls.
        t0_2 options = FieldDescriptorFactory.of("options");
        DatabaseHolder servi = new DatabaseHolder(4);
        // The counts 1 to 4 number the fields in chaining order. Each one must be unique.
        servi.count = 1;
        t0_2 latencyMs = ProtoDescriptors.withField(servi, options, "latencyMs");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.count = 2;
        t0_2 frameCount = ProtoDescriptors.withField(servi2, latencyMs, "frameCount");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.count = 3;
        t0_2 errorCode = ProtoDescriptors.withField(servi3, frameCount, "errorCode");
        DatabaseHolder servi4 = new DatabaseHolder(4);
        servi4.count = 4;
        ProtoDescriptors.withLastField(servi4, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext  objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
