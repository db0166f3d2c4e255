package app.forms.draft

import com.solbeno.domain.models.forms.FormStatus
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import java.time.LocalDateTime

/**
 * One saved capture of a sub-form, as the capture container builds it and the sub-form repository
 * stores it: [id] is the capture id, [remoteFormId]/[remoteSubFormId] the form and sub-form, [label]
 * and [userId] the repeater group and sub-group, [expiresAt] the activity the capture belongs to.
 */
class SubFormDraft(
    val id: String,
    val remoteFormId: Long,
    val remoteSubFormId: Long,
    val expiresAt: Long,
    val label: String,
    val userId: String,
    val groupIndex: Int,
    val subGroupIndex: Int,
    val dateCreated: LocalDateTime,
    val dateModified: LocalDateTime,
    val subFormStatus: SubFormStatus,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val formColor: String = "",
    val formStatus: FormStatus = FormStatus.INCOMPLETE,
) {

    class Builder {
        private var formId = 0L
        private var subFormId = 0L
        private var captureId = ""
        private var templateId = 0L
        private var repeaterGroupId = ""
        private var repeaterSubGroupId = ""
        private var groupIndex = 0
        private var subGroupIndex = 0
        private var createdAt: LocalDateTime = LocalDateTime.now()
        private var updatedAt: LocalDateTime = createdAt
        private var status = SubFormStatus.UNKNOWN
        private var latitude = 0.0
        private var longitude = 0.0

        fun formId(value: Long) = apply { formId = value }
        fun subFormId(value: Long) = apply { subFormId = value }
        fun captureId(value: String) = apply { captureId = value }
        fun templateId(value: Long) = apply { templateId = value }
        fun repeaterGroupId(value: String) = apply { repeaterGroupId = value }
        fun repeaterSubGroupId(value: String) = apply { repeaterSubGroupId = value }
        fun groupIndex(value: Int) = apply { groupIndex = value }
        fun subGroupIndex(value: Int) = apply { subGroupIndex = value }
        fun createdAt(value: LocalDateTime) = apply { createdAt = value }
        fun updatedAt(value: LocalDateTime) = apply { updatedAt = value }
        fun status(value: SubFormStatus) = apply { status = value }
        fun location(lat: Double, lng: Double) = apply { latitude = lat; longitude = lng }

        fun build() = SubFormDraft(
            captureId, formId, subFormId, templateId, repeaterGroupId, repeaterSubGroupId,
            groupIndex, subGroupIndex, createdAt, updatedAt, status, latitude, longitude
        )
    }
}
