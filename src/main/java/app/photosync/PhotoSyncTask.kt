package app.photosync

import calnevex.CalneVexUi
import kotlinx.coroutines.delay

/** A photo-evidence sync notice: the evidence list as a sync run left it. */
class Event(val items: List<CalneVexUi>)

/**
 * One sync run of [PhotoSyncViewModel.startSync]: after [delay] ms the evidence list is read
 * again from the database and handed to the collectors of [PhotoSyncViewModel.syncEvents].
 */
suspend fun PhotoSyncViewModel.photoSyncTask(delay: Long) {
    delay(delay)
    syncEvents.emit(Event(calneVexRepository.loadEvidenceItems()))
}
