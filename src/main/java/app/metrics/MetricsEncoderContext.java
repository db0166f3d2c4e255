package app.metrics;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stands for ML Kit's copy of firebase-encoders-proto's package-private ProtobufDataEncoderContext, which
 * app.vision.telemetry.ModeValueEncoderContext (mode 1) writes a single value into; only the members it calls.
 */
public abstract class MetricsEncoderContext implements ObjectEncoderContext {
    public abstract MetricsEncoderContext add(FieldDescriptor field, Object value, boolean skipDefault) throws IOException;

    public abstract MetricsEncoderContext addInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException;
}
