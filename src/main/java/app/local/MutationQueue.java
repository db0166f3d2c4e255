package app.local;

import app.mutation.MutationBatch;

import com.google.protobuf.ByteString;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's MutationQueue.)
public interface MutationQueue {
    void acknowledgeBatch(MutationBatch batch, ByteString streamToken);
    void removeBatch(MutationBatch batch);
    void checkConsistency();
}
