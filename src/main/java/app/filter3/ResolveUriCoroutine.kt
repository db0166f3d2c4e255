/*
 * Passes the fragment's document uri to detectCorners, and does nothing when it is null.
 */
package app.filter3

internal suspend fun ScanPreviewFragment.resolveUri() {
    val fileUri = getDocumentUri()
    if (fileUri != null) {
        detectCorners(fileUri)
    }
}
