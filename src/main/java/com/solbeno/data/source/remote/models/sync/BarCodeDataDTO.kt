/*
 * Builds the sync payload for one scanned code: the code's value, its format and its s3Key,
 * together with the shared Data fields taken from the captured subform.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.Json
import elviren.CapturedSubFormEntity
import androidx.annotation.Keep
import app.adapter2.DateFormatter
import app.entity2.CodesEntity

@Keep
data class BarCodeDataDTO(
    @Json(name = "CodigoBarras")
    val barcode: String,
    @Json(name = "Tipo")
    val codeType: String,
    @Json(name = "Url")
    val s3Key: String
) : Data() {
    companion object {

        @JvmStatic
        @Json(ignore = true)
        fun build(
            capture: CapturedSubFormEntity,
            code: CodesEntity
        ): BarCodeDataDTO {
            // The constructor takes only the three code fields. The inherited Data fields are
            // mutable vars, so apply sets them after construction. Latitude and longitude come
            // from the code entity, while id, order, type, date and repeater subgroup come from
            // the capture.
            return BarCodeDataDTO(
                barcode = code.codeValue,
                codeType = code.format,
                s3Key = code.s3Key
            ).apply {
                subFormId = capture.subFormId
                order = capture.order
                type = capture.type
                latitude = code.latitude
                longitude = code.longitude
                date = DateFormatter.format(capture.date)
                repeaterSubGroupId = capture.repeaterSubGroupId
            }
        }
    }
}
