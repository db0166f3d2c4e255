package app.local;

import app.persistence.DocumentCache;

import java.util.Map;
import java.util.Set;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's LocalDocumentsView.)
public abstract class DocumentsView {
    public DocumentCache documentCache;
    public abstract void recalculateOverlays(Map documents);
    public abstract Object getDocuments(Set keys);
}
