package app.imaging

import org.opencv.core.Mat
import org.opencv.core.Point

// Members of OpenCV's Mat and Point under the shrunk names the scanner calls.

fun Mat.s(): Int = width()

fun Mat.j(): Int = height()

fun Mat.p(): Int = rows()

fun Mat.o() = release()

fun Mat.q(): Long = total()

fun Mat.d(m: Mat, rtype: Int, alpha: Double) = convertTo(m, rtype, alpha)

// One column of rows elements, as MatOfPoint allocates its points.
fun Mat.e(rows: Int, type: Int) = create(rows, 1, type)

fun Mat.h(data: FloatArray): Int = get(0, 0, data)

fun Mat.n(data: IntArray): Int = put(0, 0, data)

val Point.a: Double
    get() = x

val Point.b: Double
    get() = y
