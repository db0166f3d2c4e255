package yd

import org.opencv.core.CvType
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size

// OpenCV's core types under their shrunk names.
typealias b_2 = MatOfPoint2f
typealias c_2 = MatOfPoint
typealias d_2 = Point
typealias e_2 = Size

object a {
    @JvmStatic
    fun b(depth: Int, channels: Int): Int = CvType.makeType(depth, channels)
}
