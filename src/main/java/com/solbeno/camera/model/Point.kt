/*
 * Records a timestamped 2D touch or pointer sample and measures the speed between two samples.
 */
package com.solbeno.camera.model

import kotlin.math.pow
import kotlin.math.sqrt

data class Point(
    val x: Float,
    val y: Float,
    val time: Long
) {
    private fun distanceTo(p: Point) = sqrt((x - p.x).toDouble().pow(2) + (y - p.y).toDouble().pow(2)).toFloat()
    /**
     * Returns Euclidean distance divided by the time gap, so a null previous point gives 0; equal
     * timestamps give Infinity, or NaN when the points also coincide.
     */
    fun velocityFrom(p: Point?): Float {
        p ?: return 0f
        return distanceTo(p) / (time - p.time)
    }
}
