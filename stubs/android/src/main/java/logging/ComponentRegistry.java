package logging;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (ML Kit's lazy map from logging options to loggers) */
public class ComponentRegistry {
    public ComponentRegistry(int kind) {
    }

    public Object get(Object key) {
        return null;
    }
}
