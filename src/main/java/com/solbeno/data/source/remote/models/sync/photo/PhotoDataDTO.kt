/*
 * Wraps a list of photo details as a sync Data payload. Its build factory fills the capture
 * metadata from a CapturedSubFormEntity, in the same way as the multi-code payload.
 */
package com.solbeno.data.source.remote.models.sync.photo

import elviren.CapturedSubFormEntity

import app.adapter2.DateFormatter

import androidx.annotation.Keep

import com.squareup.moshi.Json

import com.solbeno.data.source.remote.models.sync.Data

@Keep
data class PhotoDataDTO(
    @Json(name = "Fotografias")
    val photos: List<PhotoDetailDataDTO>
) : Data() {

    companion object {

        @JvmStatic
        @Json(ignore = true)
        fun build(capture: CapturedSubFormEntity, photos: List<PhotoDetailDataDTO>): PhotoDataDTO {
            // The photos list is kept in the order given; nothing here filters or sorts it.
            return PhotoDataDTO(photos).apply {
                subFormId = capture.subFormId
                order = capture.order
                // Unlike the multi-code payload, the type comes from resolveType() rather than
                // from the raw type field.
                type = capture.resolveType()
                latitude = capture.latitude
                longitude = capture.longitude
                date = DateFormatter.format(capture.date)
                repeaterSubGroupId = capture.repeaterSubGroupId
            }
        }
    }
}
