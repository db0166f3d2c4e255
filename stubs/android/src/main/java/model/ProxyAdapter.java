package model;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (the adapter around a source) */
public class ProxyAdapter {
    public final Object source;

    public ProxyAdapter(Object source) {
        this.source = source;
    }
}
