package params;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's SessionConfigurationCompat) */
public class SessionWrapper {
    public SessionConfigDescriptor impl;
}
