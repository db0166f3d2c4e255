// Stands for ML Kit barcode's safe-parcel value models (the bundled library's shrunk zz* classes, whose
// fields it keeps package-private) that app.parcel.ParcelCreator, BarcodeResult and app.geometry.ShapeBounds copy under these
// names, and for the bundled creators BarcodeResult, FrameMetadata, IdentificationResult and NamesParcel
// name. Only the members those files call; the app never parcels them.
package app.vision.telemetry

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

abstract class BarcodeValueParcel : AbstractSafeParcelable() { override fun writeToParcel(dest: Parcel, flags: Int) {} }

class SignInResult : BarcodeValueParcel() { var code = 0; var message: String? = null; var token: String? = null; var email: String? = null }

class ContactItem : BarcodeValueParcel() { var id = 0; var name: String? = null }

class ReceiptItem : BarcodeValueParcel() { var id: String? = null; var name: String? = null }

class MessageItem : BarcodeValueParcel() { var id: String? = null; var text: String? = null }

class ThreadItem : BarcodeValueParcel() { var id: String? = null; var title: String? = null; var count = 0 }

class ProfileDetails : BarcodeValueParcel() {
    var name: String? = null; var email: String? = null; var photoUrl: String? = null; var phone: String? = null
    var address: String? = null; var city: String? = null; var country: String? = null
}

class ShapeDataExtended : BarcodeValueParcel() { @JvmField var cornerPoints: Array<Point>? = null; @JvmField var format = 0 }

class SmsItem : BarcodeValueParcel()

class UrlItem : BarcodeValueParcel()

open class BundledParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = throw UnsupportedOperationException()
    override fun newArray(size: Int): Array<T?> = throw UnsupportedOperationException()
}

class BarcodeParcelCreator<T>(kind: Int) : BundledParcelCreator<T>(kind)

class ParcelableCreatorImpl<T>(kind: Int) : BundledParcelCreator<T>(kind)

class NamesCreator<T>(kind: Int) : BundledParcelCreator<T>(kind)
