package concurrent;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CallbackToFutureAdapter.Completer) */
public interface ResultCallback {
    void complete(Object value);

    void fail(Throwable error);
}
