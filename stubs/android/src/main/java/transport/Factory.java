package transport;

/** Stands for library internals that the shrinker-merged app/adapter2 files copy; only the members they call. (grpc's CompositeReadableBuffer.ReadOperation) */
public interface Factory { int readFrom(Writer buffer, int length, Object dest, int value); }
