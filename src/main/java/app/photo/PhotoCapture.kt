package app.photo

/** One code of the multi-code sub-form: its text and format, and where it was read. */
data class PhotoCapture(
    val content: String,
    val format: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
