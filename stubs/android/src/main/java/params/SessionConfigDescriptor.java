package params;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;
import java.util.concurrent.Executor;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (CameraX's SessionConfigurationCompat.SessionConfigurationCompatImpl) */
public interface SessionConfigDescriptor {
    Object getInputConfiguration();

    int getSessionType();

    Executor getExecutor();

    CameraCaptureSession.StateCallback getStateCallback();

    List<OutputConfigWrapper> getOutputConfigurations();
}
