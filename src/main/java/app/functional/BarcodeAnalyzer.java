/*
 * Camera frame analyzer that, while enabled, crops each frame to the scan frame region, runs a
 * barcode detector on the crop and reports each barcode that has a value as a Code to the result
 * callback. Exceptions raised during analysis are wrapped by z0_2.x and passed to the error
 * callback instead of escaping. buildOptions builds the detector from a format bitmask chosen by
 * analysisMode. Changing the mode takes effect only when the detector is rebuilt, which
 * CameraSetup.setAnalysisMode does.
 */
package app.functional;

import app.events2.ChatDetailAction;
import app.scan.ScanFrame;
import app.ui.actions.ActionLambda;

import F2.u2_2;

import Lb.h_2;

import N4.H_2;

import gd.l_2;

import k5.b_2;

import kotlin.jvm.functions.Function1;

import o5.j_2;

import app.vision.telemetry.b7_2;
import app.vision.telemetry.h0_2;
import app.vision.telemetry.s7_2;
import app.vision.telemetry.z0_2;

import z.E_2;
import z.Y_2;
import z.o0_2;

import android.graphics.Rect;
import android.media.Image;
import android.util.Size;

import com.solbeno.codescanner.models.Code;

import java.util.Collection;
import java.util.List;

public final class BarcodeAnalyzer implements E_2 {
    public final ScanFrame cropRect;
    public final Function1 resultCallback;
    public final Function1 errorCallback;
    /**
     * Picks the format mask in buildOptions: 0, 1, or any other value, which selects all bits.
     */
    public int analysisMode;
    public o5.a detector;
    /**
     * Starts false, so frames are closed without detection until something sets it to true.
     */
    public boolean enabled;

    public BarcodeAnalyzer(ScanFrame scanFrame, ActionLambda actionLambda, ChatDetailAction chatDetailAction) {
        this.cropRect = scanFrame;
        this.resultCallback = actionLambda;
        this.errorCallback = chatDetailAction;
        // This must be set before buildOptions is called, so the first detector gets the all-bits
        // mask from the default branch.
        this.analysisMode = -1;
        this.detector = u2_2.n(buildOptions());
    }

    @Override
    public final void a(o0_2 frame) {
        Y_2 config = frame.M;
        Image image = frame.s.X();
        if (image == null) {
            return;
        }
        try {
            if (this.enabled) {
                Size xySize = new Size(frame.Q, frame.X);
                // The crop rectangle is derived once from the frame size, config.b() and the scan
                // frame. It is then used both to cut the image and to give the detector input its
                // width and height.
                Rect cropRect = h_2.s(image, h_2.P(xySize, config.b(), this.cropRect), config.b());
                p5.a frameInput = p5.a.a(h_2.b0(image, cropRect), cropRect.width(), cropRect.height(), config.b());
                List barcodes = (List) H_2.b(this.detector.d(frameInput));
                Collection collection = barcodes;
                // A null or empty result skips the loop, and the frame is still closed below.
                if (collection != null && !collection.isEmpty()) {
                    for (m5.a scannedBarcode : (List<m5.a>) barcodes) {
                        j_2 model = (j_2) scannedBarcode.a;

                        String rawValue;
                        // model.a decides which model type holds the fields. The value and the
                        // type below are read through the same branch, so they stay paired.
                        switch (model.a)
                        {
                            case 0:
                                rawValue = ((s7_2) model.b).H;
                                break;
                            default:
                                rawValue = ((b7_2) model.b).s;
                                break;
                        }

                        String barcodeValue = null;
                        if (rawValue != null) {
                            // skip leading whitespace before trimming
                            int length = rawValue.length();
                            int start = 0;
                            while (start < length && h0_2.r(rawValue.charAt(start))) {
                                start++;
                            }
                            // If every character passes the test, start equals length and
                            // substring(length) returns without throwing.
                            barcodeValue = l_2.Y0(rawValue.substring(start)).toString();
                        }
                        // A barcode with no raw value produces no callback, but the others in the
                        // list are still reported.
                        if (barcodeValue != null) {
                            int barcodeType;
                            switch (model.a)
                            {
                                case 0:
                                    barcodeType = ((s7_2) model.b).Q;
                                    break;
                                default:
                                    barcodeType = ((b7_2) model.b).L;
                                    break;
                            }
                            Function1 function1 = this.resultCallback;
                            function1.invoke(new Code(barcodeValue, barcodeType, scannedBarcode.a()));
                        }
                    }
                }
            }
            // The frame is closed here on the success path; if an exception is thrown before this
            // line, the catch block closes it.
            frame.close();
        } catch (Exception e) {
            // This catches any exception from cropping, from detection or from resultCallback
            // itself, so barcodes later in the same frame are not reported.
            this.errorCallback.invoke(z0_2.x(e));
            frame.close();
        }
    }

    /**
     * Builds detector options by OR-ing a fixed list of format bits chosen by analysisMode. Mode 0
     * gives 256|4096|16 = 4368, and mode 1 gives 1|2|4|8|32|64|128|512|1024|2048 = 3823. Any other
     * mode, including the initial -1, passes -1, which has every bit set.
     */
    public final b_2 buildOptions() {
        b_2 barcodeOptions;
        int i = this.analysisMode;
        if (i != 0) {
            if (i == 1) {
                int[] formats = {2, 4, 8, 32, 64, 128, 512, 1024, 2048};
                int formatBits = 1;
                for (int i2 = 0; i2 < 9; i2++) {
                    formatBits |= formats[i2];
                }
                barcodeOptions = new b_2(formatBits, false, null);
            }
            else {
                barcodeOptions = new b_2(-1, false, null);
            }
        }
        else {
            int[] formats = {4096, 16};
            int formatBits = 256;
            for (int i2 = 0; i2 < 2; i2++) {
                formatBits |= formats[i2];
            }
            barcodeOptions = new b_2(formatBits, false, null);
        }
        return barcodeOptions;
    }
}
