package core;

import androidx.camera.core.impl.ImageReaderProxy;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's NoMetadataImageReader listener that reports the wrapping reader) */
public class ListenerRelay implements ImageReaderProxy.OnImageAvailableListener {
    private final Object owner;
    private final Object listener;
    private final int kind;

    public ListenerRelay(Object owner, Object listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        ((ImageReaderProxy.OnImageAvailableListener) listener).onImageAvailable((ImageReaderProxy) owner);
    }
}
