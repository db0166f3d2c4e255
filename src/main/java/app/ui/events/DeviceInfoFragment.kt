package app.ui.events

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.DeviceInfoViewBinding
import app.photosync.SocketViewModel
import app.ui.base.BaseBindingFragment
import app.util.appComponent
import kotlinx.coroutines.launch

/**
 * Device info screen.
 */
class DeviceInfoFragment : BaseBindingFragment<DeviceInfoViewBinding>() {

    override val inflater = DeviceInfoViewBindingInflater

    /**
     * Scoped to this fragment, so the view model does not outlive it.
     */
    internal val viewModel: SocketViewModel by viewModels { viewModelFactory }

    override val screenName = "DeviceInfoView"

    override fun usesViewBinding(): Boolean = true

    override fun injectDependencies() {
        // Must run before the view model is first read.
        viewModelFactory = appComponent(this).viewModelFactory
    }

    /** The status part's refresh button loads the screen's values again. */
    override fun setupViews() {
        binding?.getStatusBinding()?.refreshButton?.setOnClickListener { viewModel.startObserving() }
    }

    override fun setupActions() {
        // Three separate launches, because each repeatOnLifecycle call suspends until the scope
        // ends and would block any collector after it.
        // lifecycleScope follows the fragment, not its view, so calling setupActions more than
        // once would start duplicate collectors.
        lifecycleScope.launch {
            collectCommandFlowWhenStarted()
        }
        lifecycleScope.launch {
            collectResultFlowWhenStarted()
        }
        lifecycleScope.launch {
            collectEventFlowWhenStarted()
        }
    }
}
