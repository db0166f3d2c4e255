package o5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.standin.ZxingBarcodeDecoder;

import java.util.ArrayList;
import java.util.List;

import app.vision.telemetry.s7_2;
import k5.b_2;

/**
 * Stand-in for the shrunk name of ML Kit's BarcodeScanner; d is process(image). The decoding is
 * handed to the ZXing stand-in of ML Kit's model (it reads the frame's luminance plane).
 */
public final class a {
    private final b_2 options;

    public a(b_2 options) {
        this.options = options;
    }

    public final Task<List<m5.a>> d(p5.a image) {
        List<m5.a> barcodes = new ArrayList<>();
        for (ZxingBarcodeDecoder.Code code
                : ZxingBarcodeDecoder.decode(image.bytes, image.width, image.height, options.a)) {
            barcodes.add(new m5.a(new j_2(0, new s7_2(code.rawValue, code.valueType)), code.format));
        }
        return Tasks.forResult(barcodes);
    }
}
