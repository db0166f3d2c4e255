package app.local;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's DocumentOverlayCache.)
public interface OverlayCache {
    void removeOverlaysForBatch(int batchId);
}
