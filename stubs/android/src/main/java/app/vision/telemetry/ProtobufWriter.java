package app.vision.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.nio.charset.Charset;

// Stands for firebase-encoders-proto's package-private ProtobufDataEncoderContext, whose map-entry
// constants app.vision.telemetry.MapEntryEncoder reads: the charset and the key (1) and value (2) fields.
public final class ProtobufWriter {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final FieldDescriptor keyField = FieldDescriptor.builder("key").withProperty(new AtProtobuf().tag(1).build()).build();
    public static final FieldDescriptor valueField = FieldDescriptor.builder("value").withProperty(new AtProtobuf().tag(2).build()).build();

    private ProtobufWriter() {
    }
}
