package app.init;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's initialisation step run on its executor.)
public final class InitTask implements Runnable {
    public InitTask(Object runtime, Object context, Object executor, Object completer, long startTime, int kind) {}
    @Override public void run() {}
}
