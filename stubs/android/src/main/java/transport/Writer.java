package transport;

/** Stands for library internals that the shrinker-merged app/adapter2 files copy; only the members they call. (grpc's io.grpc.internal.ReadableBuffer) */
public interface Writer { void readToBuffer(java.nio.ByteBuffer dest); void readToArray(byte[] dest, int destOffset, int length); void readToStream(java.io.OutputStream dest, int length) throws java.io.IOException; }
