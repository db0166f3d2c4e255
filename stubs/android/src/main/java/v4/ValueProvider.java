package v4;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firebase components' Provider.)
public interface ValueProvider {}
