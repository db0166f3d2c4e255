/*
 * Exposes one shared ObjectEncoder, and loading the class builds a chain of field descriptors
 * named numSamples, errorCode and metricResults, numbered 1 to 3 through DatabaseHolder values.
 * encode passes the value to J0_2.z and casts its second argument to ObjectEncoderContext.
 */
package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.database.DatabaseHolder;

public final class SampleMetricsEncoder implements ObjectEncoder {
    public static final SampleMetricsEncoder instance = new SampleMetricsEncoder();

    static {
        // next takes the holder with the running number, the previous descriptor and the next
        // field name; finish takes the last holder and descriptor.
        androidx.camera.core.impl.t0_2 numSamples = new t0_2("numSamples");
        DatabaseHolder tag1 = new DatabaseHolder(4);
        tag1.value = 1;
        androidx.camera.core.impl.t0_2 errorCode = FieldDescriptors.next(tag1, numSamples, "errorCode");
        DatabaseHolder tag2 = new DatabaseHolder(4);
        tag2.value = 2;
        androidx.camera.core.impl.t0_2 metricResults = FieldDescriptors.next(tag2, errorCode, "metricResults");
        DatabaseHolder tag3 = new DatabaseHolder(4);
        tag3.value = 3;
        FieldDescriptors.finish(tag3, metricResults);
    }

    @Override
    public final void encode(Object a, Object oss) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(a);
        ObjectEncoderContext oss2 = (ObjectEncoderContext) oss;
        throw null;
    }
}
