package parcels

import android.os.Parcel
import android.os.Parcelable

object ParcelWriter {
    /** A presence flag, then the value's own fields. */
    fun write(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
