package utils

import android.os.Parcel

/** For a Parcelable whose state does not travel: writes nothing to [parcel]. */
@Suppress("UNUSED_PARAMETER")
fun writeEmpty(parcel: Parcel) = Unit
