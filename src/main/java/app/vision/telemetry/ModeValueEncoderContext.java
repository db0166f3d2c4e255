/*
 * Passes exactly one string or boolean to an output context chosen by mode: 0 a
 * StreamEncoderContext, 1 a MetricsEncoderContext, any other value a ProtoEncoderContext, always
 * under pendingField with forceInline. outputContext must be the class mode selects or the cast
 * throws ClassCastException. A second add on the same instance throws EncodingException because
 * the first sets valueWritten.
 */
package app.vision.telemetry;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import app.metrics.MetricsEncoderContext;
import app.encoding.proto.ProtoEncoderContext;

public final class ModeValueEncoderContext implements ValueEncoderContext {
    /**
     * Not set by the constructor; callers assign it before adding, since each add reads it at call
     * time.
     */
    public FieldDescriptor pendingField;
    public boolean valueWritten;
    public boolean forceInline;
    public final ObjectEncoderContext outputContext;
    public final int mode;

    public ModeValueEncoderContext(ObjectEncoderContext adapter, int mode) {
        this.mode = mode;
        // A new context has written nothing and does not force inline encoding.
        this.valueWritten = false;
        this.forceInline = false;
        this.outputContext = adapter;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        switch (mode) {
            case 0:
                // The check precedes the flag so a rejected second value leaves the output
                // untouched.
                if (valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                valueWritten = true;
                ((StreamEncoderContext) outputContext).add(pendingField, str, forceInline);
                return this;

            case 1:
                if (valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                valueWritten = true;
                ((MetricsEncoderContext) outputContext).add(pendingField, str, forceInline);
                return this;

            default:
                if (valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                valueWritten = true;
                ((ProtoEncoderContext) outputContext).addString(pendingField, str, forceInline);
                return this;
        }
    }

    /**
     * Booleans go through addInt as 1 for true and 0 for false, behind the same single-value
     * guard.
     */
    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        switch (mode) {
            case 0:
                if (valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                valueWritten = true;
                ((StreamEncoderContext) outputContext).addInt(pendingField, z ? 1 : 0, forceInline);
                return this;

            case 1:
                if (valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                valueWritten = true;
                ((MetricsEncoderContext) outputContext).addInt(pendingField, z ? 1 : 0, forceInline);
                return this;

            default:
                if (valueWritten) {
                    throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                }
                valueWritten = true;
                ((ProtoEncoderContext) outputContext).addInt(pendingField, z ? 1 : 0, forceInline);
                return this;
        }
    }
}
