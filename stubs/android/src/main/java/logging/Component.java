package logging;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (ML Kit's logger for one set of options) */
public interface Component {
}
