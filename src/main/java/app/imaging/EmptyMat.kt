package app.imaging

import org.opencv.core.Mat

object EmptyMat {
    @JvmStatic
    val EMPTY: Mat by lazy { Mat() }
}
