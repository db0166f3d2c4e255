package app.imaging

import org.opencv.core.CvType

object MatOfPointHelper {
    // convertTo keeps the source depth.
    const val CONVERT_TYPE = -1

    // An android bitmap's pixels as OpenCV holds them: 8-bit RGBA.
    @JvmField
    val MAT_TYPE = CvType.CV_8UC4
}
