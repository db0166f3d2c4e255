package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import encoders.FieldDescriptorFactory;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder whose static block registers the field names "options", "eventType" and
 * "errorCode".
 */
public final class OptionsEventEncoder implements ObjectEncoder {
    public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();
    static {
        // Each later field is built from the descriptor before it, so these calls must keep this
        // order.
        t0_2 options = FieldDescriptorFactory.of("options");
        DatabaseHolder servi = new DatabaseHolder(4);
        // Each holder gets count 1, 2, 3 in field order. Keep these numbers unique and in step
        // with the chain.
        servi.count = 1;
        t0_2 eventType = ProtoDescriptors.withField(servi, options, "eventType");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.count = 2;
        t0_2 errorCode = ProtoDescriptors.withField(servi2, eventType, "errorCode");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.count = 3;
        ProtoDescriptors.withLastField(servi3, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
