package app.settings3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.forms.ui3.FormItemAdapter
import app.forms.ui3.FormItemDiffCallback
import app.vision.telemetry.NetworkInfo2
import app.util.onFragmentResumed
import app.views.hide
import app.views.show
import com.solbeno.presentation.databinding.SettingsViewBinding
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.photosync.SyncSettingsViewModel
import app.util.appComponent
import base.BaseBindingFragment
import ui.holders.ItemListener

/**
 * The constructor value picks the behaviour: 0 sets up the list, 1 handles resume, any other value
 * wires listeners and collection.
 */
class SettingsBindAction(private val fragment: AlertDialogWrapper, private val constructor: Int) : (SettingsViewBinding) -> Unit {

    fun bind(binding: SettingsViewBinding) {
        when(constructor) {
            // Sets up the settings list.
            0 -> binding.run {
                fragment.settingsAdapter = FormItemAdapter(FormItemDiffCallback.INSTANCE)
                // With no item animator, replaced items do not animate or flicker when the list is
                // refreshed.
                recyclerList.itemAnimator = null
                recyclerList.adapter = fragment.settingsAdapter

            }
            // Runs when the screen resumes: stores the network state and reloads the settings.
            1 -> { fragment.superOnResume()
                val networkConnected = if (NetworkInfo2.isOnline(binding.root.context)) 1 else 0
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
                    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { fragment.viewModel.settingsState.collect { items -> binding.progress.hide(); fragment.settingsAdapter?.i(items) } }
                }
            }
        }
    }

    override operator fun invoke(binding: SettingsViewBinding) = bind(binding)
}

/** The settings screen under the name its binders and change handlers use. */
typealias AlertDialogWrapper = ListViewModel

/**
 * The settings screen (route "SettingsView"): the list of settings; a changed row is saved and,
 * by its type, acted on (SettingsChangeHandler).
 */
class ListViewModel : BaseBindingFragment<SettingsViewBinding>(), ItemListener {

    val viewModel: SyncSettingsViewModel by viewModels { viewModelFactory }

    var settingsAdapter: FormItemAdapter? = null

    /** The screen itself, which the rows' actions run on. */
    val fragment: Fragment get() = this

    override fun getScreenName(): String = "SettingsView"

    override fun getBindingInflater() = SettingsInflater

    override fun injectDependencies() {
        viewModelFactory = appComponent(this).viewModelFactory
    }

    override fun setupViews() = withBinding(SettingsBindAction(this, 0))

    override fun setupActions() = withBinding(SettingsBindAction(this, 2))

    override fun onResume() {
        withBinding(SettingsBindAction(this, 1))
    }

    /** The fragment's own onResume, which the resume action runs first. */
    fun superOnResume() = super.onResume()

    /** A row of [type] changed to [value] with [state]. */
    fun updateValue(type: Int, state: Int, value: String) = withBinding(SettingsChangeHandler(this, type, value, state))

    override fun onDestroyView() {
        super.onDestroyView()
        settingsAdapter = null
    }
}
