package androidx.camera.core.impl;

/**
 * Stand-in for the shrunk name of CameraX's Config.Option: a use-case option, known by its id.
 */
public final class c_2<T> {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
