package attachments

/** The Kotlin copy of an attachments payload: the fields not given stay as they are. */
fun AttachedPayload.copy(
    attachedFiles: List<*> = this.attachedFiles,
    latitude: Double = this.latitude,
    longitude: Double = this.longitude,
): AttachedPayload = AttachedPayload(
    quantity, attachedFiles, allAttachmentsRequire, subFormId, captureId, repeaterGroupId,
    repeaterSubGroupId, isRequired, latitude, longitude, isEditable, viewType
)
