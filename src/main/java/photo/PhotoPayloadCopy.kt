package photo

import android.net.Uri

/** The Kotlin copy of a photo payload: the fields not given stay as they are. */
fun PhotoPayload.copy(
    uri: Uri = this.uri,
    description: String = this.description,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
): PhotoPayload = PhotoPayload.copy(this, uri, description, latitude, longitude, 0)
