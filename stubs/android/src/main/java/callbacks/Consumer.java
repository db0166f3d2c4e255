package callbacks;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Play services' listener that a posted event is handed to) */
public interface Consumer {
}
