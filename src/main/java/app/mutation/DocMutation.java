package app.mutation;

import app.model.DocKey;
import app.model.DocumentRecord;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's Mutation.)
public abstract class DocMutation {
    public DocKey key;
    public abstract void applyWriteResult(DocumentRecord document, MutationOutcome result);
}
