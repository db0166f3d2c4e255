package app.signature

import android.net.Uri

/** The Kotlin copy of a signature payload: the fields not given stay as they are. */
fun SignaturePayload.copy(
    signature: Uri = this.signature,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
): SignaturePayload = SignaturePayload.copy(this, signature, latitude, longitude, 0)
