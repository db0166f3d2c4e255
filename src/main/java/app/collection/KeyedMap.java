package app.collection;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's ImmutableSortedMap.)
public abstract class KeyedMap {
    public abstract Object get(Object key);
}
