package app.metrics;

/**
 * How a protobuf field's int values are encoded.
 */
public enum ShapeType {
    DEFAULT,
    SIGNED,
    FIXED
}
