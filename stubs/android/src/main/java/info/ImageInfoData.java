package info;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's VirtualCameraCaptureResult with its base result) */
public class ImageInfoData extends VirtualCameraCaptureResult {
    public ImageInfoData(Object baseResult, TagBundle tagBundle, long timestamp) {
        super(tagBundle, timestamp);
    }
}
