package subforms

import androidx.lifecycle.ViewModelProvider

/** A screen this app does not have, named by a branch of app/capture/LazyValueProvider; only the member that branch reads. */
interface SubFormDetailFragment {
    val viewModelFactory: ViewModelProvider.Factory
}
