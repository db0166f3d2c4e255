/*
 * Reacts to checks in a button toggle group by switching the fragment's code scanner between two
 * analysis modes and keeping the overlay in step. Checking the albumArt button selects mode 0 and
 * checking the chip button selects mode 1, each enabling analysis and setting the same number on
 * the OverlayView and the scanner. Unchecking disables analysis only when neither captureButton
 * nor flashLabel is still checked. When codeScanner is null at entry the event is ignored
 * entirely.
 */
package app.scanner;

import app.functional.CameraSetup;
import app.runtime.Intrinsics;
import app.view.CameraScreenBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solbeno.codescanner.cv.OverlayView;

public final class ScannerModeListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final CameraScreenBinding binding;
    public final ScannerFragment fragment;

    public ScannerModeListener(ScannerFragment scannerFragment, CameraScreenBinding cameraScreenBinding) {
        this.fragment = scannerFragment;
        this.binding = cameraScreenBinding;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int buttonId, boolean isChecked) {
        ScannerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CameraScreenBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$bind");
        // A null scanner here skips everything, including the overlay redraw; the later re-reads
        // instead throw the uninitialized-property exception.
        CameraSetup scanner = fragment.codeScanner;
        if (scanner != null) {
            View statusView = binding.statusView;
            // A check of any other button id changes no scanner state, yet the overlay is still
            // invalidated below.
            if (isChecked) {
                if (buttonId == com.solbeno.eventfy.payload.R.id.albumArt) {
                    scanner.setAnalysisEnabled(true);
                    ((OverlayView) statusView).setMode(0);
                    // Overlay and scanner mode numbers must match: 0 here, 1 in the chip branch.
                    CameraSetup modeScanner = fragment.codeScanner;
                    if (modeScanner != null) {
                        modeScanner.setAnalysisMode(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                }
                if (buttonId == com.solbeno.eventfy.payload.R.id.chip) {
                    CameraSetup enabledScanner = fragment.codeScanner;
                    if (enabledScanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                    enabledScanner.setAnalysisEnabled(true);
                    ((OverlayView) statusView).setMode(1);
                    CameraSetup modeScanner = fragment.codeScanner;
                    if (modeScanner != null) {
                        modeScanner.setAnalysisMode(1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }
                }
            } else if (!isChecked && !((MaterialButton) binding.captureButton).isChecked() && !((MaterialButton) binding.flashLabel).isChecked()) {
                scanner.setAnalysisEnabled(false);
            }
            ((OverlayView) statusView).invalidate();
        }
    }
}
