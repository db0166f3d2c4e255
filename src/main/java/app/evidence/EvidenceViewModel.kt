package app.evidence

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import coroutine.EvidenceRepository

/** The view model over the catalog repository (ViewModelFactory index 10). */
class EvidenceViewModel(val dispatchers: CoroutineDispatchers, val evidenceRepository: EvidenceRepository) : ViewModel()
