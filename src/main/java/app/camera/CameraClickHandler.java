/*
 * Handles two kinds of taps on the camera screen, chosen by which constructor built the handler:
 * one starts a photo capture and the other toggles the torch. Both read the fragment's camera
 * controller, which is null until the camera is ready, so either tap does little or nothing before
 * then. A capture writes a millisecond-stamped JPEG under the app's private files directory and
 * shows the progress views, which later code has to hide again.
 */
package app.camera;

import android.view.View;

import app.camera2.CameraController;

import app.view.CameraViewBinding;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import java.io.File;
import java.util.concurrent.ExecutorService;

import K.b_2;

import kotlin.jvm.internal.Intrinsics;

import z.T_2;
import z.V_2;
import z.X_2;
import z.q_2;

/**
 * The constructor's argument order, not an argument value, sets kind: (fragment, binding) gives 1
 * and (binding, fragment) gives 0.
 */
public final class CameraClickHandler implements View.OnClickListener {
    public final int kind;
    public final PhotoFragment fragment;
    public final CameraViewBinding binding;

    public CameraClickHandler(PhotoFragment fragment, CameraViewBinding binding)
    {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }
    public CameraClickHandler(CameraViewBinding binding, PhotoFragment fragment)
    {
        this.kind = 0;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        int n = this.kind;
        CameraViewBinding bind = this.binding;
        PhotoFragment photoFragment = this.fragment;
        switch (n) {

        case 0 :
            // take photo
            int i = PhotoFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(bind, "$bind");
            Intrinsics.checkNotNullParameter(photoFragment, "this$0");
            // No camera info yet means the camera is not bound, so the tap is ignored and nothing
            // on screen changes.
            if (photoFragment.cameraInfo == null) return;

            CameraController cc = photoFragment.cameraController;
            if (cc != null) {

                // set up the save-to dir
                File photosDir = new File(J0_2.j(cc.context.getFilesDir().getPath(), "/Photos"));
                boolean saved = photosDir.exists();
                if (!saved) {
                    saved = photosDir.mkdirs();
                }

                // get path to image (save-to)
                cc.outputFile = new File(photosDir, System.currentTimeMillis() + ".jpg");

                T_2 metadata = new T_2(0);
                // This flag is true only when the controller's current selector equals q_2.b.
                metadata.b = Intrinsics.areEqual(cc.cameraSelector, q_2.b);
                metadata.c = true;

                File outputFile = cc.outputFile;
                Intrinsics.checkNotNull(outputFile);
                // set details
                V_2 options = new V_2(outputFile, null, null, null, null, metadata);

                // perform capture
                if (cc.imageCapture != null && cc.executor != null) {
                    // The capture controls and progress show only once a capture starts.
                    bind.cameraGl.setVisibility(View.VISIBLE);
                    bind.progress.setVisibility(View.VISIBLE);
                    // Orientation callbacks are stopped before the capture request is issued.
                    cc.orientationListener.disable();

                    X_2 imageCapture = cc.imageCapture;
                    if (imageCapture != null) {
                        ExecutorService executorService = cc.executor;
                        if (executorService != null) {
                            // The controller itself is passed as the third argument, alongside the
                            // options and its own executor.
                            imageCapture.G(options, executorService, cc);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("executor");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
                    }
                }
            }

        break;
        default:
            // toggle the torch and show the matching flash icon
            int j = PhotoFragment.defaultFlag;  
            Intrinsics.checkNotNullParameter(photoFragment, "this$0");
            Intrinsics.checkNotNullParameter(bind, "$bind");
            // This icon is the fallback shown when there is no controller.
            int n2 = (int) 2131231160;
            CameraController cc2 = photoFragment.cameraController;

            if (cc2 != null) {
                b_2 camera = cc2.camera;
                if (camera != null) {
                    
                    // isCapturing is flipped and the new value is passed down to the camera, so
                    // each tap alternates between true and false.
                    boolean isFlash = !cc2.isCapturing;
                    cc2.isCapturing = isFlash;
                    camera.H.l0.u(isFlash);
                }
                // The icon follows the stored flag after the toggle: true picks 2131231161, false
                // picks 2131231160.
                n2 = cc2.isCapturing ? 2131231161 : 2131231160;
            }

            bind.flashButton.setImageResource(n2);
            break;


        }
    }
}
