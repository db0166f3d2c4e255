/*
 * Runs one of three ScanFragment actions, chosen by the id given at construction. Id 0 launches
 * the camera permission request through the fragment's launcher, id 1 clears the paused flag on
 * its FrameAnalyzer, and any other id makes the fragment that analyzer's listener. Each branch
 * does nothing when the launcher or analyzer is null, so a runnable that runs before either is set
 * has no effect.
 */
package app.scan2;

import androidx.activity.result.ActivityResultLauncher;

import app.scan3.FrameAnalyzer;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run and stays fixed for the life of the object.
     */
    public final int $r8$classId;
    public final ScanFragment f$0;

    public ActionRunnable(ScanFragment scanFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = scanFragment;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        ScanFragment scanFragment = this.f$0;
        switch (i) {
            case 0:
                int i2 = ScanFragment.ZERO;
                // Throws if the held fragment is null, before the branch does anything.
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                final ActivityResultLauncher<String> launcher = scanFragment.permissionRequester;
                if (launcher != null) {
                    // The outcome of the request goes to the callback that was registered along
                    // with this launcher, not back to this runnable.
                    launcher.launch("android.permission.CAMERA");
                    return;
                }
                return;
            case 1:
                int i3 = ScanFragment.ZERO;
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                FrameAnalyzer frameAnalyzer = scanFragment.presenter;
                if (frameAnalyzer != null) {
                    // Unpausing is the whole action and triggers no other work here.
                    frameAnalyzer.paused = false;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                FrameAnalyzer frameAnalyzer2 = scanFragment.presenter;
                if (frameAnalyzer2 != null) {
                    frameAnalyzer2.listener = scanFragment;
                    return;
                }
                return;
        }
    }
}
