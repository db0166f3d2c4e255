package app.geometry

import org.opencv.core.Point

/**
 * The four corners of a document page, in the image's pixel coordinates.
 */
data class CornerSet(
    @JvmField val topLeft: Point,
    @JvmField val topRight: Point,
    @JvmField val bottomRight: Point,
    @JvmField val bottomLeft: Point,
    /** Points beyond the four corners, drawn as circles only. */
    @JvmField val extraPoints: Map<Int, Point> = emptyMap()
)
