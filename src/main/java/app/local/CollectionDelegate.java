package app.local;

import android.util.SparseArray;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's LruDelegate.)
public interface CollectionDelegate {
    long getByteSize();
    long getSequenceNumberCount();
    void forEachTarget(Object consumer);
    void forEachOrphanedDocument(Object consumer);
    int removeTargets(long upperBound, SparseArray activeTargets);
    int removeOrphanedDocuments(long upperBound);
}
