package app.text

/** Checks on the texts of captures and rejections. */
object TextChecks {
    /** Whether [path] is an http(s) URL rather than a local path or S3 key. */
    @JvmStatic
    fun isRemoteUrl(path: String?): Boolean =
        path != null && (path.startsWith("http://", true) || path.startsWith("https://", true))

    /** Whether a multiline answer holds some text besides spaces and line breaks. */
    @JvmStatic
    fun isValidValue(value: String): Boolean = value.any { !it.isWhitespace() }
}
