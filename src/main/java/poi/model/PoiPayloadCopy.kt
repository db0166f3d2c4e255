package poi.model

/** The Kotlin copy of a map point: the fields not given stay as they are. */
fun PoiPayload.copy(
    observations: String = this.observations,
    imgPreviewURL: String = this.imgPreviewURL,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
): PoiPayload = PoiPayload.copy(this, observations, imgPreviewURL, latitude, longitude, 0)
