package app.settings3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.forms.ui3.FormItemAdapter
import app.forms.ui3.FormItemDiffCallback
import app.settings.StateCollector
import app.util.isNetworkConnected
import app.util.onFragmentResumed
import app.views.show
import com.solbeno.presentation.databinding.SettingsViewBinding
import kotlinx.coroutines.launch

/**
 * The constructor value picks the behaviour: 0 sets up the list, 1 handles resume, any other value
 * wires listeners and collection.
 */
class SettingsBindAction(private val fragment: AlertDialogWrapper, private val constructor: Int) : (SettingsViewBinding) -> Unit {

    fun bind(binding: SettingsViewBinding) {
        when(constructor) {
            // Sets up the settings list.
            0 -> binding.run {
                fragment.settingsAdapter = FormItemAdapter(FormItemDiffCallback)
                // With no item animator, replaced items do not animate or flicker when the list is
                // refreshed.
                recyclerList.itemAnimator = null
                recyclerList.adapter = fragment.settingsAdapter

            }
            // Runs when the screen resumes: stores the network state and reloads the settings.
            1 -> { fragment.superOnResume()
                val networkConnected = if (binding.root.context.isNetworkConnected()) 1 else 0
                // Setting 8 receives 1 when connected and 0 otherwise.
                fragment.viewModel.updateSetting(8, "", networkConnected)

                fragment.viewModel.loadSettings()
                onFragmentResumed(fragment)

            }
            // Wires the listeners and collects the settings state while started.
            else -> {
                binding.progress.show()
                // Safe-call because the adapter exists only once branch 0 has run.
                fragment.settingsAdapter?.listener = fragment
                binding.toolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Collection stops below STARTED and restarts on return, so state is not
                    // applied to a hidden view.
                    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.viewModel.settingsState.collect(StateCollector(fragment, binding)) }
                }
            }
        }
    }

    override operator fun invoke(binding: SettingsViewBinding) = bind(binding)
}
