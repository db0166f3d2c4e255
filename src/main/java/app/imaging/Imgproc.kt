package app.imaging

import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Size

/**
 * OpenCV's Imgproc under the shrunk member names the scanner calls; each member hands on to
 * org.opencv.imgproc.Imgproc. Arguments the shrinker folded away are put back here.
 */
object Imgproc {
    const val COLOR_BGR2RGB = org.opencv.imgproc.Imgproc.COLOR_BGR2RGB
    const val COLOR_BGR2GRAY = org.opencv.imgproc.Imgproc.COLOR_BGR2GRAY

    // Edges of a binary image; the thresholds are the square detector's 0 and 50.
    @JvmStatic
    fun a(src: Mat, dst: Mat) = org.opencv.imgproc.Imgproc.Canny(src, dst, 0.0, 50.0)

    @JvmStatic
    fun b(src: Mat, dst: Mat, ksize: Size) = org.opencv.imgproc.Imgproc.blur(src, dst, ksize)

    // Spreads a gray image's histogram over the whole range.
    @JvmStatic
    fun c(src: Mat, dst: Mat) = org.opencv.imgproc.Imgproc.equalizeHist(src, dst)

    @JvmStatic
    fun d(curve: MatOfPoint2f, approxCurve: MatOfPoint2f, epsilon: Double) =
        org.opencv.imgproc.Imgproc.approxPolyDP(curve, approxCurve, epsilon, true)

    @JvmStatic
    fun e(curve: MatOfPoint2f): Double = org.opencv.imgproc.Imgproc.arcLength(curve, true)

    @JvmStatic
    fun f(contour: Mat): Double = org.opencv.imgproc.Imgproc.contourArea(contour)

    @JvmStatic
    fun h(src: Mat, dst: Mat, code: Int) = org.opencv.imgproc.Imgproc.cvtColor(src, dst, code)

    @JvmStatic
    fun j(image: Mat, contours: MutableList<MatOfPoint>, hierarchy: Mat) =
        org.opencv.imgproc.Imgproc.findContours(
            image, contours, hierarchy,
            org.opencv.imgproc.Imgproc.RETR_LIST, org.opencv.imgproc.Imgproc.CHAIN_APPROX_SIMPLE
        )

    @JvmStatic
    fun k(src: MatOfPoint2f, dst: MatOfPoint2f): Mat =
        org.opencv.imgproc.Imgproc.getPerspectiveTransform(src, dst)

    @JvmStatic
    fun l(contour: MatOfPoint): Boolean = org.opencv.imgproc.Imgproc.isContourConvex(contour)

    @JvmStatic
    fun m(src: Mat, dst: Mat, kernel: Mat) = org.opencv.imgproc.Imgproc.dilate(src, dst, kernel)

    @JvmStatic
    fun n(src: Mat, dst: Mat, dsize: Size) = org.opencv.imgproc.Imgproc.resize(src, dst, dsize)

    // Threshold with the maximum value 255.
    @JvmStatic
    fun o(src: Mat, dst: Mat, thresh: Double, type: Int): Double =
        org.opencv.imgproc.Imgproc.threshold(src, dst, thresh, 255.0, type)

    @JvmStatic
    fun p(src: Mat, dst: Mat, m: Mat, dsize: Size) =
        org.opencv.imgproc.Imgproc.warpPerspective(src, dst, m, dsize)
}
