package app.mutation;

import java.util.List;
import java.util.Set;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's MutationBatch.)
public abstract class MutationBatch {
    public int batchId;
    public List mutations;
    public abstract Set getKeys();
}
