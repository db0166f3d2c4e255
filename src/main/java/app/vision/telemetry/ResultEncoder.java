/*
 * Singleton Firebase ObjectEncoder for a result record with the two fields result and ok. The
 * static initializer chains result to ok through FieldDescriptors.next and closes with
 * FieldDescriptors.finish. The holders get tag values 1 and 2 in field order.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder instance = new ResultEncoder();

    static {
        t0_2 resultField = new t0_2("result");
        DatabaseHolder resultTag = new DatabaseHolder(4);
        resultTag.value = 1;
        t0_2 okField = FieldDescriptors.next(resultTag, resultField, "ok");
        DatabaseHolder okTag = new DatabaseHolder(4);
        okTag.value = 2;
        FieldDescriptors.finish(okTag, okField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
