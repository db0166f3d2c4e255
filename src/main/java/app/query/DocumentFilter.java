package app.query;

import app.model.DocumentRecord;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's Query matching a document.)
public interface DocumentFilter {
    boolean matches(DocumentRecord document);
}
