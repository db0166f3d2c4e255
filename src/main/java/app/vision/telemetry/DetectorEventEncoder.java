package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.database.DatabaseHolder;
import encoders.Descriptors;
import encoders.EncoderContext;
import encoders.EventEncoder;

public final class DetectorEventEncoder implements EventEncoder {
    public static final DetectorEventEncoder instance = new DetectorEventEncoder();

    static {
        t0_2 detectorOptionsField = Descriptors.named("detectorOptions");
        DatabaseHolder detectorOptionsTag = new DatabaseHolder(4);
        detectorOptionsTag.count = 1;
        t0_2 errorCodeField = FieldDescriptors.nextField(detectorOptionsTag, detectorOptionsField, "errorCode");
        DatabaseHolder errorCodeTag = new DatabaseHolder(4);
        errorCodeTag.count = 2;
        t0_2 durationMsField = FieldDescriptors.nextField(errorCodeTag, errorCodeField, "durationMs");
        DatabaseHolder durationMsTag = new DatabaseHolder(4);
        durationMsTag.count = 3;
        FieldDescriptors.finish(durationMsTag, durationMsField);
    }

    @Override
    public final void encode(Object value, Object context) {
        J0_2.z(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
