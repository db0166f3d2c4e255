/*
 * Firebase ObjectEncoder singleton whose static block pairs the name "api" with a DatabaseHolder
 * whose value is 1 and hands both to FieldDescriptors.finish.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiEncoder implements ObjectEncoder {
    /**
     * Single shared instance, since the class keeps no instance state.
     */
    public static final ApiEncoder INSTANCE = new ApiEncoder();
    static {
        t0_2 api = new t0_2("api");
        DatabaseHolder servi = new DatabaseHolder(4);
        servi.value = 1;
        FieldDescriptors.finish(servi, api);
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        J0_2.z(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
