/*
 * Turns a captured sub-form and its observations text into a sync payload whose own JSON field is
 * Observaciones. The companion build method creates the object first, then fills the properties
 * inherited from Data inside apply with the capture's sub-form id, order, type, position and date.
 */
package com.solbeno.data.source.remote.models.sync

import com.squareup.moshi.Json as j_2
import elviren.CapturedSubFormEntity
import adapter.toDateString
import androidx.annotation.Keep

@Keep
data class PoiDataDTO(
    @j_2(name = "Observaciones")
    val observations: String
) : Data() {

    companion object {
        @JvmStatic
        @j_2(ignore = true)
        fun build(capture: CapturedSubFormEntity, observations: String): PoiDataDTO {
            return PoiDataDTO(
                observations = observations
            ).apply {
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
