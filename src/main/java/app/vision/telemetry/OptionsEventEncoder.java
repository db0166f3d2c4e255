/*
 * Firebase ObjectEncoder singleton for options, eventType and errorCode. Its static block builds
 * their descriptors once, in that order, when the class loads.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEventEncoder implements ObjectEncoder {
    public static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder();
    static {
        // Holder 1 goes with options and holder 2 with eventType through next, which returns the
        // following descriptors. finish pairs holder 3 with errorCode.
        t0_2 options = new t0_2("options");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        t0_2 eventType = FieldDescriptors.next(servi, options, "eventType");
        DatabaseHolder servi2 = new DatabaseHolder(4);
        servi2.value = 2;
        t0_2 errorCode = FieldDescriptors.next(servi2, eventType, "errorCode");
        DatabaseHolder servi3 = new DatabaseHolder(4);
        servi3.value = 3;
        FieldDescriptors.finish(servi3, errorCode);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
