/*
 * Writes one observation row with the coordinates, photo path, ids and current time. It then
 * emits, on submitFlow, the photo id of the sub-form found by photoId. With no match nothing is
 * emitted, although the row is already written.
 */
package app.forms

import app.data.ObservationInsertTask
import app.vision.telemetry.RoomCoroutines
import java.time.LocalDateTime

internal class SaveLocationJob(
    private val viewModel: SubFormsViewModel,
    private val photoId: String,
    private val subFormId: String,
    private val latitude: Double,
    private val longitude: Double,
    private val photoPath: String,
) {
    suspend fun run() {
        val repository = viewModel.rejectedSubFormsRepository
        val observationTime = LocalDateTime.now()
        val dao = repository.dao
        RoomCoroutines.execute(
            dao.database,
            ObservationInsertTask(dao, subFormId, latitude, longitude, photoPath, -88, observationTime, photoId),
        )
        val match = repository.findByPhotoUrl(photoId) ?: return
        viewModel.submitFlow.emit(match.photoId)
    }
}
