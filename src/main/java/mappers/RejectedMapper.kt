package mappers

import app.adapter2.DateFormatter
import app.form.ui.RejectedSubFormUi
import com.solbeno.data.source.remote.models.form.rejected.RejectedUrlsDTO
import form.entity.RejectedSubFormEntity
import java.time.LocalDateTime
import java.util.UUID

/** Rejected sub-forms: the server's rejection to the stored row, the stored row to the list's row. */
class RejectedMapper {

    /** The row's status is its local status (-88 observation saved, 1 upload failed, 2 uploaded). */
    fun toUi(entity: RejectedSubFormEntity): RejectedSubFormUi =
        RejectedSubFormUi(
            entity.reasonForRejection,
            entity.rejectedPhotoURL,
            entity.folio,
            entity.formName,
            entity.subFormName,
            entity.docType,
            entity.subFormType,
            DateFormatter.format(entity.updateDate),
            entity.localStatus,
            entity.photoId,
        )

    /**
     * A new rejection, nothing captured for it yet; one the server already has a recapture of
     * ([RejectedUrlsDTO.registered]) starts as done (0), the others wait for their recapture (-1).
     * The photo id names the new photo's upload.
     */
    fun toEntity(dto: RejectedUrlsDTO): RejectedSubFormEntity =
        RejectedSubFormEntity(
            dto.rejectedPhotoURL,
            dto.reasonForRejection,
            dto.folio,
            dto.formNAme,
            dto.subFormName,
            dto.docType,
            dto.subFormType.toIntOrNull() ?: 0,
            dto.groupCaptureId,
            dto.captureId ?: 0L,
            dto.rejectionId,
            0.0,
            0.0,
            UUID.randomUUID().toString(),
            "",
            "",
            "",
            "",
            0L,
            0L,
            0,
            "",
            "",
            LocalDateTime.now(),
            if (dto.registered == true) 0 else -1,
        )
}
