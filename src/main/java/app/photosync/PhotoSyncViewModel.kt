/*
 * Links the photo storage service to sync runs. The view model registers itself as the service's
 * listener when created and removes itself when cleared. Each sync or retry callback starts a sync
 * task on the IO dispatcher. Shared flows carry sync, upload and status events to the screen.
 */
package app.photosync

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.device.DeviceRepository
import app.task.ViewModelScopes
import app.upload.PhotoStorage
import app.upload.PhotoSyncListener
import evidence.sync.EvidenceRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PhotoSyncViewModel(
    val dispatchers: CoroutineDispatchers,
    val calneVexRepository: EvidenceRepository,
    private val syncPhotoService: PhotoStorage,
    private val deviceRepository: DeviceRepository
) : ViewModel(),
    PhotoSyncListener {

    val syncEvents = MutableSharedFlow<Event?>()

    /** The id of each evidence row just created, for the screen to hand to the upload service. */
    val uploadEvents = MutableSharedFlow<String?>()

    val statusEvents = MutableSharedFlow<Event?>()

    private val pendingItems = mutableListOf<Event>()

    init {
        syncPhotoService.setSyncListener(this)
    }

    //Listeners
    override suspend fun onSync() {
        startSync(0)
    }

    /**
     * The given delay and id are ignored, so a retry syncs at once, just like onSync.
     */
    override suspend fun onRetry(delay: Long, id: String) {
        startSync(0)
    }

    /**
     * Deletions need no action here.
     */
    override suspend fun onDelete(id: String) {

    }

    override fun onCleared() {
        syncPhotoService.setSyncListener(null)
        pendingItems.clear()
    }

    fun startSync(delay: Long) {
        // Pending items are dropped before each new run.
        pendingItems.clear()
        ViewModelScopes.ScopeProvider(this).launch(dispatchers.io) {
            photoSyncTask(delay)
        }
    }

}
