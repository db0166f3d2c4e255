package app.metrics;

import java.lang.annotation.Annotation;

/**
 * The protobuf property of an encoder's field descriptor: the field's tag and the encoding of
 * its int values. It is handed to the descriptor builder's withProperty as an annotation.
 * ShapeKey, SpecConfig and ProtobufKey are this property over their own encoding enums; two keys
 * are equal only when they are of the same class.
 */
public abstract class ProtobufProperty<E extends Enum<E>> implements Annotation {
    public final int tag;
    public final E intEncoding;

    protected ProtobufProperty(int tag, E intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return getClass();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && tag == ((ProtobufProperty<?>) other).tag
                && intEncoding == ((ProtobufProperty<?>) other).intEncoding;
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
