package app.httputils

import io.ktor.http.HttpHeaders

/** Header names an engine writes once per value instead of joined into one line (the date headers). */
object HeaderNames {
    val perValueHeaders: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince
    )
}
