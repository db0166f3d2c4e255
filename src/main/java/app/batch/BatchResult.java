package app.batch;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's MutationBatchResult.)
public class BatchResult {
    public Object batch;
    public Object streamToken;
    public Object docVersions;
    public Object results;
    public Object commitVersion;
}
