/*
 * Shared base for sync payloads such as BarCodeDataDTO. It holds mutable fields for the subform
 * id, type, timestamp string, order, coordinates and repeater subgroup, each mapped to its own
 * JSON key.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.Json
import androidx.annotation.Keep

@Keep
abstract class Data {
    @Json(name = "Id")
    var subFormId: Long = 0

    @Json(name = "IdTipo")
    var type: Int = 0

    @Json(name = "TimeStamp")
    var date: String = ""

    @Json(name = "Orden")
    var order: Int = 0

    @Json(name = "Latitud")
    var latitude: Double = 0.0

    @Json(name = "Longitud")
    var longitude: Double = 0.0

    @Json(name = "SubGrupoRepetidor")
    var repeaterSubGroupId: String = ""
}
