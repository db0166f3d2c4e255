/*
 * Delegates entirely to the fragment's rotateBitmap and adds no logic of its own.
 */
package app.filter3

internal suspend fun ScanPreviewFragment.resetState() {
    rotateBitmap()
}
