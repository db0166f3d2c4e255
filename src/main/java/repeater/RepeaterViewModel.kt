package repeater

import androidx.lifecycle.ViewModel
import coroutine.EvidenceRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The catalog rows for the capture container and its screens: a cascade level for the catalog
 * screen and its search sheet, and a code's catalog answers for the type-16 screen.
 */
class RepeaterViewModel(private val evidenceRepository: EvidenceRepository) : ViewModel() {

    /** The progress of the last catalog download (DownloadProgress); the latest is replayed to a new collector. */
    val controlUpdates = MutableSharedFlow<Any?>(replay = 1)

    /** The catalog rows under [id] (a catalog root or a picked row). */
    suspend fun loadSubForms(id: String) = evidenceRepository.getChildCategories(id)

    /** The catalog answers (metadata) of the row whose value is [serial]. */
    suspend fun loadList(serial: String) = evidenceRepository.getNameTranslations(serial)

    /**
     * Downloads catalog [id] (EvidenceRepository.downloadEvidence): its progress,
     * under [controlId], goes to [controlUpdates] for that control's screen.
     */
    suspend fun refresh(id: String, controlId: String) = coroutineScope {
        val relay = launch(start = CoroutineStart.UNDISPATCHED) { evidenceRepository.progressFlow.collect(controlUpdates::emit) }
        evidenceRepository.downloadEvidence(id, controlId)
        relay.cancel()
    }
}
