package app.photosync

/** How much of a download has been read: [bytesRead] of [contentLength] (-1 when unknown). */
data class DownloadProgress(val bytesRead: Long, val contentLength: Long) {
    /** Percent read, or -1 when the length is unknown. */
    val percent: Int
        get() = if (contentLength > 0) (bytesRead * 100 / contentLength).toInt() else -1
}
