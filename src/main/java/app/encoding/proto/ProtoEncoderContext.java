package app.encoding.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stands for the datatransport copy of firebase-encoders-proto's package-private ProtobufDataEncoderContext, which
 * app.vision.telemetry.ModeValueEncoderContext (modes other than 0 and 1) writes a single value into; only the
 * members it calls.
 */
public abstract class ProtoEncoderContext implements ObjectEncoderContext {
    public abstract ProtoEncoderContext addString(FieldDescriptor field, Object value, boolean skipDefault) throws IOException;

    public abstract ProtoEncoderContext addInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException;
}
