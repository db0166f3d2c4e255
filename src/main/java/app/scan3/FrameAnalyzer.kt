package app.scan3

import app.geometry.CornerSet
import app.scan4.ScannerHelper
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import z.E_2
import z.o0_2
import kotlin.math.abs

/**
 * Looks for the document page in each preview frame: the luminance plane goes to
 * ScannerHelper.findSquares, the page's share of the frame (in percent) and its corners, scaled to
 * the preview view (edgeThresholdLow wide, edgeThresholdHigh high), go to the listener.
 */
class FrameAnalyzer : E_2 {
    @JvmField @Volatile var paused = false
    @JvmField @Volatile var listener: ScanView? = null
    @JvmField var edgeThresholdLow = 0
    @JvmField var edgeThresholdHigh = 0

    override fun a(image: o0_2) {
        try {
            val target = listener ?: return
            if (paused) return
            val frame = image.s.X()
            val width = frame.width
            val height = frame.height
            val plane = frame.planes[0]
            val buffer = plane.buffer
            val gray = Mat(height, width, CvType.CV_8UC1)
            val row = ByteArray(width)
            for (y in 0 until height) {
                buffer.position(y * plane.rowStride)
                buffer.get(row, 0, width)
                gray.put(y, 0, row)
            }
            val points = ScannerHelper.findSquares(gray, width.toDouble(), height.toDouble())
            if (points == null || points.size < 4) {
                target.showProgress(0)
                return
            }
            // findSquares orders the corners row by row: top left, top right, bottom left, bottom right.
            val area = abs(
                (points[0].x * points[1].y - points[1].x * points[0].y) +
                    (points[1].x * points[3].y - points[3].x * points[1].y) +
                    (points[3].x * points[2].y - points[2].x * points[3].y) +
                    (points[2].x * points[0].y - points[0].x * points[2].y)
            ) / 2
            target.showProgress((area * 100 / (width.toDouble() * height)).toInt())
            val scaleX = if (edgeThresholdLow > 0) edgeThresholdLow.toDouble() / width else 1.0
            val scaleY = if (edgeThresholdHigh > 0) edgeThresholdHigh.toDouble() / height else 1.0
            val scaled = points.map { Point(it.x * scaleX, it.y * scaleY) }
            target.showCorners(CornerSet(scaled[0], scaled[1], scaled[3], scaled[2]))
        } finally {
            image.close()
        }
    }
}
