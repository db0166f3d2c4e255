package cache;

/**
 * How a protobuf field's int values are encoded.
 */
public enum CacheKeyType {
    DEFAULT,
    SIGNED,
    FIXED
}
