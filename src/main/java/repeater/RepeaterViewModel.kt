package repeater

import androidx.lifecycle.ViewModel
import coroutine.EvidenceRepository
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The catalog rows for the capture container and its screens: a cascade level for the catalog
 * screen and its search sheet, and a code's catalog answers for the type-16 screen.
 */
class RepeaterViewModel(private val evidenceRepository: EvidenceRepository) : ViewModel() {

    /** The rows of the last refreshed level; the latest list is replayed to a new collector. */
    val controlUpdates = MutableSharedFlow<Any?>(replay = 1)

    /** The catalog rows under [id] (a catalog root or a picked row). */
    suspend fun loadSubForms(id: String) = evidenceRepository.getChildCategories(id)

    /** The catalog answers (metadata) of the row whose value is [serial]. */
    suspend fun loadList(serial: String) = evidenceRepository.getNameTranslations(serial)

    /** Loads the rows under [id] again and hands them to [controlUpdates] for [controlId]'s screen. */
    suspend fun refresh(id: String, controlId: String) = controlUpdates.emit(loadSubForms(id))
}
