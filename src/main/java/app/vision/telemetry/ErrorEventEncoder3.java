/*
 * Exposes one shared ObjectEncoder, and loading the class builds a chain of field descriptors
 * named errorCode, imageInfo and isColdCall, numbered 1 to 3 through DatabaseHolder values. encode
 * passes the value to J0_2.z and casts its second argument to ObjectEncoderContext.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.database.DatabaseHolder;

public final class ErrorEventEncoder3 implements ObjectEncoder {
    public static final ErrorEventEncoder3 instance = new ErrorEventEncoder3();

    static {
        // next takes the holder with the running number, the descriptor built just before and the
        // next field name; finish takes the last holder and descriptor.
        androidx.camera.core.impl.t0_2 errorCode = new t0_2("errorCode");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        androidx.camera.core.impl.t0_2 imageInfo = FieldDescriptors.next(tag1, errorCode, "imageInfo");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        androidx.camera.core.impl.t0_2 isColdCall = FieldDescriptors.next(tag2, imageInfo, "isColdCall");
        DatabaseHolder tag3 = new DatabaseHolder(4);
        tag3.value = 3;
        FieldDescriptors.finish(tag3, isColdCall);
    }

    @Override
    public final void encode(Object a, Object oss) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(a);
        ObjectEncoderContext oss2 = (ObjectEncoderContext) oss;
        throw null;
    }
}
