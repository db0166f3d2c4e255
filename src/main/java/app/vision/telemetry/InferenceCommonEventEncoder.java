/*
 * Exposes one shared ObjectEncoder, and loading the class builds a chain of four field
 * descriptors, inferenceCommonLogEvent, detectorOptions, imageInfo and detectedFaces, numbered 1
 * to 4 through DatabaseHolder values. encode passes the value to J0_2.z and casts its second
 * argument to ObjectEncoderContext.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.database.DatabaseHolder;

public final class InferenceCommonEventEncoder implements ObjectEncoder {
    public static final InferenceCommonEventEncoder instance = new InferenceCommonEventEncoder();

    static {
        // Each next call receives a holder carrying the running number, the descriptor built just
        // before, and the name of the next field; finish closes the chain with holder 4 and the
        // last descriptor.
        androidx.camera.core.impl.t0_2 inferenceCommonLogEvent = new t0_2("inferenceCommonLogEvent");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        androidx.camera.core.impl.t0_2 detectorOptions = FieldDescriptors.next(tag1, inferenceCommonLogEvent, "detectorOptions");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        androidx.camera.core.impl.t0_2 imageInfo = FieldDescriptors.next(tag2, detectorOptions, "imageInfo");
        DatabaseHolder tag3 = new DatabaseHolder(4);
        tag3.value = 3;
        androidx.camera.core.impl.t0_2 detectedFaces = FieldDescriptors.next(tag3, imageInfo, "detectedFaces");
        DatabaseHolder tag4 = new DatabaseHolder(4);
        tag4.value = 4;
        FieldDescriptors.finish(tag4, detectedFaces);
    }

    @Override
    public final void encode(Object a, Object oss) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(a);
        ObjectEncoderContext oss2 = (ObjectEncoderContext) oss;
        throw null;
    }
}
