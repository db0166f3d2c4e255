package evidence

import androidx.lifecycle.lifecycleScope
import app.binding.RefreshListBinding
import kotlinx.coroutines.launch

/** The evidence list's pull-to-refresh: reloads all evidence through [fragment], then hides the spinner. */
class PhotoEvidenceListener(private val fragment: PhotoEvidenceFragment) : (RefreshListBinding) -> Unit {
    override fun invoke(binding: RefreshListBinding) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.loadEvents(binding, null)
            binding.refreshLayout.isRefreshing = false
        }
    }
}
