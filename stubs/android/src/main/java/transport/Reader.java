package transport;

/** Stands for library internals that the shrinker-merged app/adapter2/ViewHolderFactory.java copies; only the members it calls. (grpc's CompositeReadableBuffer.NoThrowReadOperation) */
public interface Reader extends Factory { }
