package app.photosync

import androidx.lifecycle.viewModelScope
import app.consent.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the splash's initial sync off the main thread. A failure still posts a (null) session, so
 * the splash moves on to the login instead of staying up.
 */
fun startInitialSync(viewModel: ViewModelWithDispatcher): Job =
    viewModel.viewModelScope.launch(viewModel.dispatcher.io) {
        try {
            viewModel.initialSyncCoroutine()
        } catch (e: Exception) {
            Logger2.logException(e)
            viewModel.liveData.postValue(null)
        }
    }
