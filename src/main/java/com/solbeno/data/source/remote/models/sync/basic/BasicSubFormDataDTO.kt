/*
 * Wraps a list of control entries as a sync payload whose JSON field is Controles. The companion
 * build method passes the given list straight through and copies the capture's sub-form id, order,
 * type, position, date and repeater sub-group id onto the inherited Data properties.
 */
package com.solbeno.data.source.remote.models.sync.basic

import com.squareup.moshi.Json as j_2
import elviren.CapturedSubFormEntity
import adapter.toDateString
import androidx.annotation.Keep
import com.solbeno.data.source.remote.models.sync.Data

@Keep
data class BasicSubFormDataDTO(
    @j_2(name = "Controles")
    val controls: List<BasicControlDataDTO>
) : Data() {

    companion object {
        @JvmStatic
        @j_2(ignore = true)
        fun build(capture: CapturedSubFormEntity, controls: List<BasicControlDataDTO>): BasicSubFormDataDTO {
            // An empty control list is accepted and serialized as an empty array.
            return BasicSubFormDataDTO(
                controls = controls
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
