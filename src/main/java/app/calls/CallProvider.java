package app.calls;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's gRPC call provider.)
public class CallProvider {
    public Object callSettings;
}
