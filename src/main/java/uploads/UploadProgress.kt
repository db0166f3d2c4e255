package uploads

/** Number of uploads done. */
data class UploadProgress(val count: Int)
