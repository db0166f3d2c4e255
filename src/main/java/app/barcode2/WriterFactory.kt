/*
 * Supplies a new ZXing MultiFormatWriter each time it is invoked.
 */
package app.barcode2

import com.google.zxing.MultiFormatWriter as BarcodeWriter

object WriterFactory : () -> BarcodeWriter {
    override fun invoke(): BarcodeWriter {
        return BarcodeWriter()
    }
}
