/*
 * Encodes one Map.Entry as a two-field record, adding the entry's key under
 * ProtobufWriter.keyField and its value under ProtobufWriter.valueField in the given
 * ObjectEncoderContext.
 */
package app.vision.telemetry;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class MapEntryEncoder implements ValueEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not a Map.Entry throws ClassCastException. Key and value are passed to
        // context.add exactly as stored, null included.
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        Charset charset = ProtobufWriter.charset;
        context.add(ProtobufWriter.keyField, entry.getKey());
        context.add(ProtobufWriter.valueField, entry.getValue());
    }
}
