/*
 * Firebase ObjectEncoder singleton that describes four named fields: errorCode, isColdCall,
 * imageInfo and detectorOptions. Its static block runs once, when the class loads, and builds
 * their descriptors as a chain.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    static {
        // Each FieldDescriptors.next call takes a DatabaseHolder numbered 1, 2 or 3 in turn, the
        // descriptor built just before it and the next name. finish closes the chain with the
        // holder numbered 4.
        t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        t0_2 isColdCall = FieldDescriptors.next(servi, errorCode, "isColdCall");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.value = 2;
        t0_2 imageInfo = FieldDescriptors.next(servi2, isColdCall, "imageInfo");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.value = 3;
        t0_2 detectorOptions = FieldDescriptors.next(servi3, imageInfo, "detectorOptions");
        DatabaseHolder servi4 = new DatabaseHolder(4);
        servi4.value = 4;
        FieldDescriptors.finish(servi4, detectorOptions);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
