package app.task

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** The view model's viewModelScope. */
fun ViewModel.viewModelScope(): CoroutineScope = ViewModelScopes.viewModelScope(this)
