package app.futures;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (CameraX's FutureChain.)
public class ChainedFuture {
    public static ChainedFuture from(Object future) {
        return null;
    }
}
