/*
 * Handles either closing the camera screen or switching the lens, depending on the kind passed in.
 * A switch flips the controller's selector between two values, checks that the camera provider can
 * serve it, reports the result to the controller's listener and rebinds the camera with the stored
 * capture size. If the check fails, the old selector is restored and the listener gets -1. If
 * there is no preview view or provider, the new selector stays stored but nothing is rebound or
 * reported.
 */
package app.camera;

import android.util.Size;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.camera2.CameraController;
import app.camera2.CameraListener;

import K.d_2;

import kotlin.jvm.internal.Intrinsics;

import z.q_2;

public final class CameraControlClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoFragment fragment;

    // kind 0 closes the camera screen, any other kind switches between front and back camera
    public CameraControlClickListener(PhotoFragment fragment, int x) {
        int xx = x;
        this.kind = xx;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int z = this.kind;
        PhotoFragment ccc = this.fragment;
        switch (z)
        {
        case 0 :

            // close
            int i = PhotoFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(ccc, "this$0");
            // Popping the parent fragment manager's back stack removes the camera screen's entry
            // and returns to the previous screen.
            ccc.getParentFragmentManager().popBackStack();
        break;

        default:
            // switch cams:
            int j = PhotoFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(ccc, "this$0");
            CameraController cc = ccc.cameraController;
            if (cc != null) {
                
                q_2 NEW_CAMERA = q_2.b;

                // The toggle is binary: a current selector of q_2.b becomes q_2.c, and any other
                // value, including q_2.c, becomes q_2.b.
                q_2 cs = Intrinsics.areEqual(NEW_CAMERA,
                        cc.cameraSelector
                    )
                        ? q_2.c
                        : NEW_CAMERA;

                Intrinsics.checkNotNullExpressionValue(cs, 
                    Intrinsics.areEqual(NEW_CAMERA, cc.cameraSelector)
                    ? "{\n            CameraSele\u2026ULT_BACK_CAMERA\n        }"
                    : "{\n            CameraSele\u2026LT_FRONT_CAMERA\n        }"
                    );

                // The new selector is stored before the availability check; the previous one is
                // put back when the camera is missing.
                q_2 previousSelector = cc.cameraSelector;
                cc.cameraSelector = cs;

                if (cc.previewView != null) {
                    d_2 processCameraProvider = cc.cameraProvider;
                    if (processCameraProvider != null) {
                        try {
                            // An IllegalArgumentException from this call is treated as the
                            // requested camera being unavailable.
                            cs.d(processCameraProvider.e.a_2.q());
                        } catch (IllegalArgumentException unused) {
                            cc.cameraSelector = previousSelector;
                            CameraListener cameraListener = cc.listener;
                            if (cameraListener != null) {
                                // -1 tells the listener the switch failed; no rebind happens and
                                // the restored selector stays in use.
                                cameraListener.updateCaptureState(-1);
                            }
                            return;
                        }

                        CameraListener cameraListener2 = cc.listener;
                        if (cameraListener2 != null) {
                            // The listener gets 1 when the selector is now anything other than
                            // q_2.b, and 0 when it is q_2.b.
                            cameraListener2.updateCaptureState(!Intrinsics.areEqual(cc.cameraSelector, NEW_CAMERA) ? 1 : 0);
                        }

                        Size size = cc.captureSize;
                        if (size == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("captureSize");
                        } else if (size.getWidth() <= 0) {
                            size = cc.captureSize;
                            if (size == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("captureSize");
                            } else if (size.getHeight() <= 0) {
                                return;
                            }
                        }

                        size = cc.captureSize;
                        if (size == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("captureSize");
                        } else {
                            LifecycleOwner lifecycleOwner = cc.lifecycleOwner;
                            if (lifecycleOwner == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
                            } else {
                                PreviewView previewView = cc.previewView;
                                if (previewView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("previewView");
                                } else {
                                    // Setup runs with the new selector already stored, using the
                                    // saved size, lifecycle owner and preview view.
                                    cc.setup(size, lifecycleOwner, previewView);
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
       
    }
}
