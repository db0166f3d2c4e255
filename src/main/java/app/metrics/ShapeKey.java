package app.metrics;

/**
 * The protobuf property of an encoder's field descriptor with a ShapeType as the encoding of its int
 * values (DatabaseHolder kind 4 builds it); the members are those of ProtobufProperty.
 */
public final class ShapeKey extends ProtobufProperty<ShapeType> {
    public ShapeKey(int tag, ShapeType intEncoding) {
        super(tag, intEncoding);
    }
}
