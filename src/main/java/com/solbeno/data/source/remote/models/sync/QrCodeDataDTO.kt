/*
 * Packages a scanned code as a sync payload with the JSON fields CodigoQr, Tipo and Url. Its build
 * method reads the value, format and S3 key from the code entity, and the shared Data properties
 * from the capture.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.Json as j_2
import elviren.CapturedSubFormEntity
import adapter.toDateString
import app.entity2.CodesEntity
import androidx.annotation.Keep

@Keep
data class QrCodeDataDTO(
    @j_2(name = "CodigoQr")
    val barcode: String,

    @j_2(name = "Tipo")
    val codeType: String,

    @j_2(name = "Url")
    val s3Key: String
) : Data() {

    companion object {
        @JvmStatic
        @j_2(ignore = true)
        fun build(capture: CapturedSubFormEntity, code: CodesEntity): QrCodeDataDTO {
            val factor = code.format
            val url = code.s3Key
            val codeValue = code.codeValue

            return QrCodeDataDTO(
                barcode = codeValue,
                codeType = factor,
                s3Key = url
            ).apply {
                this.subFormId = capture.subFormId
                this.order = capture.order
                this.type = capture.type
                // The position comes from the code entity rather than the capture, unlike the
                // other builders here, so each scanned code keeps its own coordinates.
                this.latitude = code.latitude
                this.longitude = code.longitude
                this.date = capture.date.toDateString()
                this.repeaterSubGroupId = capture.repeaterSubGroupId
            }
        }
    }
}
