/*
 * Loads captured-form ids for a page and publishes them on formsFlow after a 300 ms pause.
 */
package app.activity2

import androidx.lifecycle.ViewModel
import app.consent.Logger2
import app.coroutines.CoroutineDispatchers
import app.flow.continuation.CapturedFormRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class FormViewModel(
    private val dispatcher: CoroutineDispatchers,
    private val formRepository: CapturedFormRepository
) : ViewModel() {

    val formsFlow = MutableSharedFlow<List<Any?>>()

    suspend fun retryLoad(pageId: Long) {
        try {
            val list = formRepository.loadCaptureIds(pageId)
            delay(300)
            formsFlow.emit(list)
        } catch (e: Exception) {
            // On failure, collectors still receive an empty list, and the error is then logged.
            formsFlow.emit(emptyList<Any?>())
            Logger2.log(e)
        }
    }
}
