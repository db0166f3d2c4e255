/*
 * Singleton Firebase ObjectEncoder for a record with the single field errorCode. Its static
 * initializer builds that one descriptor, gives its holder tag value 1 and closes the chain
 * directly with FieldDescriptors.finish, since no further field follows.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public static final ErrorCodeEncoder3 instance = new ErrorCodeEncoder3();

    static {
        t0_2 errorCodeField = new t0_2("errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(4);
        errorCodeTag.value = 1;
        FieldDescriptors.finish(errorCodeTag, errorCodeField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
