package app.local;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's consumer that adds sequence numbers to the rolling buffer.)
public final class BufferConsumer {
    public BufferConsumer(SequenceBuffer buffer, int kind) {}
}
