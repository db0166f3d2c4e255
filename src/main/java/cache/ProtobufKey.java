package cache;

import app.metrics.ProtobufProperty;

/**
 * The protobuf property of an encoder's field descriptor with a CacheKeyType as the encoding of its int
 * values (DatabaseHolder kind 7 builds it); the members are those of ProtobufProperty.
 */
public final class ProtobufKey extends ProtobufProperty<CacheKeyType> {
    public ProtobufKey(int tag, CacheKeyType intEncoding) {
        super(tag, intEncoding);
    }
}
