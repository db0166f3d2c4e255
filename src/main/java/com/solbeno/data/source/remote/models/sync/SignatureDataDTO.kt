/*
 * Wraps a signature capture as a sync payload with the JSON fields Base64Firma and Url, built
 * through the companion build method from a captured sub-form.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.Json as j_2
import elviren.CapturedSubFormEntity
import adapter.toDateString
import androidx.annotation.Keep

@Keep
data class SignatureDataDTO(
    @j_2(name = "Base64Firma")
    val encodeSignature: String,

    @j_2(name = "Url")
    val s3Key: String
) : Data() {

    companion object {
        @JvmStatic
        @j_2(ignore = true)
        fun build(capture: CapturedSubFormEntity, encodeSignature: String): SignatureDataDTO {
            // The given value is sent as the S3 key; the Base64 field stays empty.
            return SignatureDataDTO(
                encodeSignature = "",
                s3Key = encodeSignature
            ).apply {
                // As in the other sync builders, the Data properties are set after construction
                // from the capture, including its position and its date converted with
                // toDateString.
                this.subFormId = capture.subFormId
                this.order = capture.order
                this.type = capture.type
                this.latitude = capture.latitude
                this.longitude = capture.longitude
                this.date = capture.date.toDateString()
                this.repeaterSubGroupId = capture.repeaterSubGroupId
            }
        }
    }

}
