/*
 * Serializes a multi-code capture as a list of code entries plus the capture metadata held in
 * Data. The build factory copies the subform id, order, type, position, date and repeater subgroup
 * id from a CapturedSubFormEntity onto the new object, and passes the codes list through as given.
 */
package com.solbeno.data.source.remote.models.sync.multicode

import elviren.CapturedSubFormEntity

import app.adapter2.DateFormatter

import androidx.annotation.Keep

import com.squareup.moshi.Json

import com.solbeno.data.source.remote.models.sync.Data

/**
 * Entity that represents MultiCode capture.
 */
@Keep
data class MultiCodeDataDTO(

    @Json(name = "Codigos")
    val codes: List<CodeDataDTO>
) : Data() {

    companion object {

        /**
         * Function that builds a new MultiCodeDataDTO from a CapturedSubForm.
         */
        @JvmStatic
        @Json(ignore = true)
        fun build(capture: CapturedSubFormEntity, codes: List<CodeDataDTO>): MultiCodeDataDTO {
            // The metadata is assigned inside apply after construction because these fields belong
            // to Data, whose constructor takes no arguments here.
            return MultiCodeDataDTO(codes).apply {
                subFormId = capture.subFormId
                order = capture.order
                type = capture.type
                latitude = capture.latitude
                longitude = capture.longitude
                // The date is stored in the form DateFormatter produces rather than as the
                // capture's raw value.
                date = DateFormatter.format(capture.date)
                repeaterSubGroupId = capture.repeaterSubGroupId
            }
        }
    }
}
