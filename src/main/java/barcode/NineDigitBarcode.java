/*
 * Pins the code length reported by getCodeLength to nine for every subclass.
 */
package barcode;

public abstract class NineDigitBarcode extends BarcodeReader {
    @Override
    public final int getCodeLength() {
        return 9;
    }
}
