package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder that registers "detectorOptions" and "errorCode".
 */
public final class DetectorErrorEncoder implements ObjectEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    static {
        // "errorCode" is chained from this descriptor, so it must be built first.
        t0_2 detectorOptions = FieldDescriptorFactory.of("detectorOptions");
        DatabaseHolder servi = new DatabaseHolder(4);
        // The counts 1 and 2 number the two fields in chaining order.
        servi.count = 1;
        t0_2 errorCode = ProtoDescriptors.withField(servi, detectorOptions, "errorCode");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.count = 2;
        ProtoDescriptors.withLastField(servi2, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
