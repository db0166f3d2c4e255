package dispatch;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Play services' event waiting for delivery) */
public class PendingEvent {
    public int errorCode;
    public Object result;
}
