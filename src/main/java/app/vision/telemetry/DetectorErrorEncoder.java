/*
 * Firebase ObjectEncoder singleton that covers two fields, detectorOptions and errorCode, whose
 * descriptors are built at class load.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorErrorEncoder implements ObjectEncoder {
    public static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    static {
        // next receives holder 1 with the detectorOptions descriptor and yields the errorCode one.
        // finish then receives holder 2 with errorCode, so the holder values follow field order.
        t0_2 detectorOptions = new t0_2("detectorOptions");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        t0_2 errorCode = FieldDescriptors.next(servi, detectorOptions, "errorCode");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.value = 2;
        FieldDescriptors.finish(servi2, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
