/*
 * Holds the camera output size plus two integer settings, ratio and quality, in a Parcelable so
 * they can be passed between Android components. writeToParcel and CREATOR handle the value by
 * hand, writing and reading the three fields in the same fixed order.
 */
package com.solbeno.camera.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraInfo(
    val size: Size,
    val ratio: Int,
    val quality: Int

) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes size, then ratio, then quality; createFromParcel must read them back in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSize(size)
        dest.writeInt(ratio)
        dest.writeInt(quality)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraInfo> {
            override fun createFromParcel(source: Parcel) =
                CameraInfo(source.readSize(), source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<CameraInfo>(size)
        }
    }
}
