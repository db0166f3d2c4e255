package transport;

/** Stands for grpc's CompositeReadableBuffer.ReadOperation (the one that may throw) as app.adapter2.HeaderParser implements it; only that member. */
public interface HeaderCodec { int writeTo(Writer buffer, int length, Object dest, int value) throws java.io.IOException; }
