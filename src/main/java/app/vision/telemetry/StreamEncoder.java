/*
 * Turns a ComponentHolder into bytes: encodeToBytes builds a StreamEncoderContext over an
 * in-memory stream with the object-encoder map, value-encoder map and fallback encoder given to
 * the three-argument constructor, then runs the encoder registered for ComponentHolder.class. kind
 * records the constructor used and picks the toString format.
 */
package app.vision.telemetry;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.state.Node;

public final class StreamEncoder {
    /**
     * Typed Object because they hold two layouts: encoder maps and a fallback for kind 1, a name
     * and the head of a Node list for kind 0.
     */
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public final int kind;

    public final byte[] encodeToBytes(ComponentHolder obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            StreamEncoderContext streamEncoderContext = new StreamEncoderContext(byteArrayOutputStream, (Map) objectEncoders, (Map) valueEncoders, (ObjectEncoder) fallbackEncoder);
            ObjectEncoder encoder = (ObjectEncoder) ((Map) objectEncoders).get(ComponentHolder.class);
            if (encoder != null) {
                encoder.encode(obj, streamEncoderContext);
            } else {
                // Without an encoder for ComponentHolder.class nothing is written and
                // EncodingException is thrown.
                throw new EncodingException("No encoder for ".concat(String.valueOf(ComponentHolder.class)));
            }
        } catch (IOException ignored) {
        }

        // An IOException while encoding is ignored, so whatever bytes were written before it are
        // returned.
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * kind 2 leaves all three fields null and uses the default toString.
     */
    public StreamEncoder() {
        this.kind = 2;
    }

    public StreamEncoder(HashMap backend, HashMap memoryCalc, SubFormBinding symbolSubForm) {
        this.kind = 1;
        this.objectEncoders = backend;
        this.valueEncoders = memoryCalc;
        this.fallbackEncoder = symbolSubForm;
    }

    @Override
    public final String toString() {
        // Kind 0 prints the name and the values of the nodes after the head, comma-separated in
        // braces: name Foo with values 1 and x gives Foo{1, x}. An array goes through deepToString
        // of a one-element wrapper with the outer brackets cut, so int[]{1, 2} prints as [1, 2],
        // not a type and hash.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.objectEncoders);
                sb.append('{');
                Node node = (Node) ((Node) this.valueEncoders).next;
                String separator = "";
                while (node != null) {
                    Object obj = node.value;
                    sb.append(separator);
                    if (obj != null && obj.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    node = (Node) node.next;
                    separator = ", ";
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }
}
