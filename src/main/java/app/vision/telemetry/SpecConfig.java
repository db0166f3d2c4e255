package app.vision.telemetry;

import java.lang.annotation.Annotation;

/**
 * The protobuf property of an encoder's field descriptor: the field's tag and the encoding of
 * its int values (DatabaseHolder kind 5 builds it). It is handed to the descriptor builder's withProperty as an annotation.
 */
public final class SpecConfig implements Annotation {
    public final int tag;
    public final PackingMode intEncoding;

    public SpecConfig(int tag, PackingMode intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return SpecConfig.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpecConfig && tag == ((SpecConfig) other).tag && intEncoding == ((SpecConfig) other).intEncoding;
    }

    @Override
    public int hashCode() {
        return (14552422 ^ tag) + (2041407134 ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ')';
    }
}
