package app.text

/** Checks on the texts of captures and rejections. */
object TextChecks {
    /** Whether [path] is an http(s) URL rather than a local path or S3 key. */
    @JvmStatic
    fun isRemoteUrl(path: String?): Boolean =
        path != null && (path.startsWith("http://", true) || path.startsWith("https://", true))
}
