package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that registers five latency fields, numbered 1 to 5.
 */
public final class LatencyOptionsEncoder implements ObjectEncoder {
    public static final LatencyOptionsEncoder INSTANCE = new LatencyOptionsEncoder();
    static {
        // Each withField call extends the descriptor before it, so the order here fixes the field
        // order.
        t0_2 options = FieldDescriptorFactory.of("options");
        DatabaseHolder servi = new DatabaseHolder(4);
        // The counts run 1 to 5 in step with the chain. Adding a field means giving it the next
        // number.
        servi.count = 1;
        t0_2 latencyMs = ProtoDescriptors.withField(servi, options, "latencyMs");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.count = 2;
        t0_2 burstCount = ProtoDescriptors.withField(servi2, latencyMs, "burstCount");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.count = 3;
        t0_2 estimatedCaptureLatencyMs = ProtoDescriptors.withField(servi3, burstCount, "estimatedCaptureLatencyMs");
        DatabaseHolder servi4 = new DatabaseHolder(4);
        servi4.count = 4;
        t0_2 errorCode = ProtoDescriptors.withField(servi4, estimatedCaptureLatencyMs, "errorCode");
        DatabaseHolder servi5 = new DatabaseHolder(4);
        servi5.count = 5;
        ProtoDescriptors.withLastField(servi5, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
