package app.support;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's Function.)
public interface ValueFunction {
    Object apply(Object value);
}
