package barcode;

// Stands for the library bar code reader base that barcode.NineDigitBarcode copies (its code length
// hook); only the member it overrides.
public abstract class BarcodeReader {
    public abstract int getCodeLength();
}
