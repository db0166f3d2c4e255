package k5;

import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk name of ML Kit's BarcodeScannerOptions: a is the format mask (Barcode
 * FORMAT_* bits; -1 for all), b enableAllPotentialBarcodes, c the executor.
 */
public final class b_2 {
    public final int a;
    public final boolean b;
    public final Executor c;

    public b_2(int formats, boolean allPotentialBarcodes, Executor executor) {
        this.a = formats;
        this.b = allPotentialBarcodes;
        this.c = executor;
    }
}
