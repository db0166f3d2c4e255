package app.payload

import android.net.Uri

/** The Kotlin copy of a code payload: the fields not given stay as they are. */
fun CodePayload.copy(
    code: String = this.code,
    format: String = this.format,
    uri: Uri = this.uri,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
): CodePayload = CodePayload.`copy$default`(this, code, format, uri, latitude, longitude, 0)
