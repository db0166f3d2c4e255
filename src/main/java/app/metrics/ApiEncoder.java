/*
 * Declares one descriptor field, "api", at position 1, and implements ObjectEncoder through a
 * shared instance field; encode passes the value to J0_2.z and casts the context argument.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiEncoder implements ObjectEncoder {
    public static final ApiEncoder instance = new ApiEncoder();

    static {
        // Runs once when the class initializes, after instance is built, since static initializers
        // run in textual order.
        t0_2 api = new t0_2("api");
        DatabaseHolder apiTag = new DatabaseHolder(5);
        apiTag.value = 1;
        FieldBuilder.finish(apiTag, api);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
