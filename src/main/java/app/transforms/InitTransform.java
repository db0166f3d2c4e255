package app.transforms;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's async function that starts CameraX's initialisation.)
public final class InitTransform {
    public InitTransform(int kind, Object runtime) {}
}
