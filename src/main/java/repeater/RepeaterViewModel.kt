package repeater

import androidx.lifecycle.ViewModel
import app.forms.capture.SubFormRepository
import kotlinx.coroutines.flow.MutableSharedFlow

/** The captured sub-forms of a repeater (one capture id) for the capture container and the catalog screen. */
class RepeaterViewModel(private val subFormRepository: SubFormRepository) : ViewModel() {

    /** The sub-forms of the last refreshed repeater; the latest list is replayed to a new collector. */
    val controlUpdates = MutableSharedFlow<Any?>(replay = 1)

    /** The captured sub-forms under [id] as their models. */
    suspend fun loadSubForms(id: String) = subFormRepository.fetchSubForms(id)

    /** The captured sub-forms under [serial] as list rows. */
    suspend fun loadList(serial: String) = subFormRepository.getSubFormModels(serial)

    /** Loads the sub-forms under [id] again and hands them to [controlUpdates] for [controlId]'s screen. */
    suspend fun refresh(id: String, controlId: String) = controlUpdates.emit(loadSubForms(id))
}
