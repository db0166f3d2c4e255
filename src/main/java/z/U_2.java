package z;

import androidx.camera.core.ImageCaptureException;

/**
 * Stand-in for the shrunk name of CameraX's ImageCapture.OnImageSavedCallback: L is onImageSaved,
 * e0 onError.
 */
public interface U_2 {
    void L(W_2 outputFileResults);

    void e0(ImageCaptureException exception);
}
