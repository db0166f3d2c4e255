package app.imaging

import org.opencv.core.Mat

/**
 * OpenCV's Core under the shrunk member names the scanner calls; each member hands on to
 * org.opencv.core.Core.
 */
object Core {
    // 0 is ROTATE_90_CLOCKWISE.
    @JvmStatic
    fun b(src: Mat, dst: Mat, rotateCode: Int) = org.opencv.core.Core.rotate(src, dst, rotateCode)

    @JvmStatic
    fun c(m: Mat, mv: MutableList<Mat>) = org.opencv.core.Core.split(m, mv)
}
