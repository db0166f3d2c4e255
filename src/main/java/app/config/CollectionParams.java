package app.config;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's LruGarbageCollector.Params.)
public class CollectionParams {
    public long minBytesThreshold;
}
