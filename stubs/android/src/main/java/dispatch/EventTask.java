package dispatch;

import callbacks.Consumer;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Play services' task that delivers an event on the listener's handler) */
public class EventTask implements Runnable {
    public EventTask(Object owner, Consumer consumer, Object event, int kind) {
    }

    @Override
    public void run() {
    }
}
