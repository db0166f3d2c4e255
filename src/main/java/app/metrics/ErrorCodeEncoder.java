/*
 * Declares a single field, errorCode, at position 1, and closes the chain with FieldBuilder.finish
 * at once, without any add step, behind a shared ObjectEncoder instance field.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();

    static {
        t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(5);
        errorCodeTag.value = 1;
        FieldBuilder.finish(errorCodeTag, errorCode);
    }

    /**
     * obj2 must be an ObjectEncoderContext, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
