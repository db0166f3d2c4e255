// Stands for ML Kit's shrunk barcode source (a bundled zz* class implementing BarcodeSource) that
// app.geometry.ShapeBounds reads: kind 0 holds the thick-client parcel, any other kind a BarcodeResult.
// Only the fields it reads.
package detection

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource

abstract class Holder : BarcodeSource {
    @JvmField var kind = 0
    @JvmField var payload: AbstractSafeParcelable? = null
}
