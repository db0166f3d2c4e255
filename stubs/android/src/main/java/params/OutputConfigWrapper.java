package params;

import android.view.Surface;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's OutputConfigurationCompat) */
public class OutputConfigWrapper {
    public Impl impl;

    /** OutputConfigurationCompat.OutputConfigurationCompatImpl. */
    public interface Impl {
        Surface getSurface();

        String getPhysicalCameraId();
    }
}
