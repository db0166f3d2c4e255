package C;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the shrunk lifecycle-viewmodel-ktx class holding viewModelScope (d).
 */
public final class f_2 {
    private f_2() {
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope d(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
