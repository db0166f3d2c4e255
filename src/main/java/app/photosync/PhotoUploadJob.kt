package app.photosync

import kotlinx.coroutines.withContext

suspend fun PhotoSyncViewModel.runPhotoUploadJob(
    evidenceId: String,
    evidenceType: String,
    latitude: Double,
    longitude: Double,
    onComplete: (List<Any?>) -> Any?
) {

    val result =
        calneVexRepository.createEvidence(evidenceId, evidenceType, latitude, longitude)

    // An empty result means nothing was created, so no list is loaded and onComplete is never
    // called; else it gets the evidence list, and the new row's id goes to the upload.
    if (result.isNotEmpty()) {
        val evidenceList = calneVexRepository.loadEvidenceItems()
        // onComplete runs on the main dispatcher; the repository calls above stay on the
        // caller's context.
        withContext(dispatchers.main) {

            onComplete(evidenceList)
            uploadEvents.emit(result)
        }
    }


}
