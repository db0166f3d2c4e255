package z;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.M_2;
import androidx.camera.core.impl.P_2;
import androidx.camera.standin.StandInCamera;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk name of CameraX's ImageCapture; G is takePicture(options, executor,
 * callback). The bound stand-in camera writes its image to the options' file as a JPEG of the
 * configured quality, then the callback gets the file's URI on the executor.
 */
public final class X_2 extends B0_2 {
    X_2(P_2 config) {
        super(1, config);
    }

    public final void G(V_2 options, Executor executor, U_2 callback) {
        executor.execute(() -> {
            if (camera == null) {
                callback.e0(new ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA,
                        "Not bound to a valid Camera [" + this + "]", null));
                return;
            }
            File file = options.a;
            Object quality = f.m(M_2.Z, 95);
            try {
                StandInCamera.capture(file, (Integer) quality);
            } catch (Exception e) {
                callback.e0(new ImageCaptureException(ImageCapture.ERROR_FILE_IO,
                        "Failed to write temp file", e));
                return;
            }
            callback.L(new W_2(Uri.fromFile(file)));
        });
    }
}
