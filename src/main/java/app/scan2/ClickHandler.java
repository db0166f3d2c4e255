/*
 * Each instance is fixed to one action by its id. Id 0 calls takePicture, id 1 flips the
 * processing flag and passes the new value down a chain starting at displayListener, id 2 pops the
 * child and then the parent back stack, and any other id flips canCapture and dims or restores the
 * capture button. All state lives on the fragment, which each branch reads and writes directly.
 */
package app.scan2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.CameraBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for four ScanFragment buttons, chosen by the id.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int $r8$classId;
    public final ScanFragment f$0;

    public ClickHandler(ScanFragment captureFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = captureFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        ScanFragment captureFragment = this.f$0;
        switch (i) {
            case 0:
                int i2 = ScanFragment.ZERO2;
                Intrinsics.checkNotNullParameter(captureFragment, "this$0");
                // takePicture's own guard decides: a tap while a capture runs, or while the toggle
                // has turned capture off, starts none.
                captureFragment.takePicture();
                return;
            case 1:
                int i3 = ScanFragment.ZERO2;
                Intrinsics.checkNotNullParameter(captureFragment, "this$0");
                // The flag is flipped before the icon is picked, so the icon shows the new state.
                // The flag changes even when any link of the displayListener chain is null.
                boolean z = !captureFragment.processing;
                captureFragment.processing = z;
                K.b_2 camera = captureFragment.displayListener;
                if (camera != null) {
                    K.b_2.Control control = camera.H.l0;
                    if (control != null) {
                        control.u(z);
                    }
                }
                // One icon for processing off and the other for on. The binding can be null once
                // the view is gone, and then only the flag changes.
                int i4 = !captureFragment.processing ? 2131231160 : 2131231161;
                CameraBinding cameraBinding = captureFragment.binding;
                AppCompatImageView appCompatImageView = cameraBinding != null ? cameraBinding.switchButton : null;
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(i4);
                    return;
                }
                return;
            case 2:
                int i5 = ScanFragment.ZERO2;
                Intrinsics.checkNotNullParameter(captureFragment, "this$0");
                // Each pop is asynchronous and is queued on its own manager: the child stack
                // first, then the parent's.
                captureFragment.getChildFragmentManager().popBackStack();
                captureFragment.getParentFragmentManager().popBackStack();
                return;
            default:
                int i6 = ScanFragment.ZERO2;
                Intrinsics.checkNotNullParameter(captureFragment, "this$0");
                // Off sets the capture button to half alpha and on restores full alpha.
                boolean z2 = !captureFragment.canCapture;
                captureFragment.canCapture = z2;
                float f = z2 ? 1.0f : 0.5f;
                CameraBinding cameraBinding2 = captureFragment.binding;
                View view2 = cameraBinding2 != null ? cameraBinding2.captureButton : null;
                if (view2 != null) {
                    view2.setAlpha(f);
                    return;
                }
                return;
        }
    }
}
