package tasks;

import callbacks.Consumer;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Play services' task that delivers an error code on the listener's handler) */
public class HandlerTask implements Runnable {
    public HandlerTask(Object owner, Consumer consumer, int code, int kind) {
    }

    @Override
    public void run() {
    }
}
