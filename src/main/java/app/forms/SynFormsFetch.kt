package app.forms

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Lists the submission [captureId] again on each sync event of the service. */
fun SynFormsViewModel2.observeFetch(captureId: String) =
    viewModelScope.launch(dispatcher.io) { observeFetchCoroutine(captureId) }
