package app.core;

import java.util.concurrent.Executor;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's CameraX instance.)
public class CameraRuntime {
    public Executor executor;
}
