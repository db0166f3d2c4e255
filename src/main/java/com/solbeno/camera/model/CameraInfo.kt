package com.solbeno.camera.model

import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; Size is written as a parcelable field by the generated
 * code.
 */
@Parcelize
data class CameraInfo(
    val size: Size,
    val ratio: Int,
    val quality: Int

) : Parcelable
