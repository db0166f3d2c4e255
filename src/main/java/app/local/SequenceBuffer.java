package app.local;

import java.util.PriorityQueue;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's RollingSequenceNumberBuffer.)
public class SequenceBuffer {
    public PriorityQueue queue;
    public SequenceBuffer(int maxElements) {}
}
