package multicodes

import app.photo.PhotoCapture

/** The multi-code capture screen: its codes (at most [maxCaptures]), added and taken off one by one. */
interface SubFormMultiCodes {
    val captures: List<PhotoCapture>
    val maxCaptures: Int
    fun addCapture(capture: PhotoCapture): Boolean
    fun removeCapture(capture: PhotoCapture)
}
