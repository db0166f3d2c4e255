package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that registers "errorCode", "isColdCall", "imageInfo" and "detectorOptions" as
 * fields 1 to 4.
 */
public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    static {
        // The descriptors are chained, so each call depends on the one before it. Keep this order.
        t0_2 errorCode = FieldDescriptorFactory.of("errorCode");
        DatabaseHolder servi = new DatabaseHolder(4);
        // The counts 1 to 4 number the fields in chaining order. Each one must be unique.
        servi.count = 1;
        t0_2 isColdCall = ProtoDescriptors.withField(servi, errorCode, "isColdCall");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.count = 2;
        t0_2 imageInfo = ProtoDescriptors.withField(servi2, isColdCall, "imageInfo");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.count = 3;
        t0_2 detectorOptions = ProtoDescriptors.withField(servi3, imageInfo, "detectorOptions");
        DatabaseHolder servi4 = new DatabaseHolder(4);
        servi4.count = 4;
        ProtoDescriptors.withLastField(servi4, detectorOptions);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
