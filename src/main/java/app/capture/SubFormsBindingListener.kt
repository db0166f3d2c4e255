/*
 * Callback that runs against the detail binding in one of two fixed steps, chosen by mode. The
 * fragment uses mode 0 from initViews and mode 1 from observeState, so the adapter is attached to
 * the list before its listener is set and loading starts.
 */
package app.capture

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import databinding.SimplifiedCapturedSubformsDetailViewBinding
import app.forms.LoadCapturedItemsForSubForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 attaches the adapter to the list; any other mode wires the listeners
 * and starts observing and loading the captured items.
 */
class SubFormsBindingListener(
  private val owner: SimplifiedCapturedSubFormsFragment,
  private val mode: Int,
) : Function1<SimplifiedCapturedSubformsDetailViewBinding, Unit> {
  override fun invoke(binding: SimplifiedCapturedSubformsDetailViewBinding) {
    when (mode) {
      0 -> {
        binding.list.adapter = owner.adapter
      }
      else -> {
        // Does nothing if the adapter has already been cleared.
        owner.adapter?.listener = owner
        // Collection is started before the load is launched, so the loaded items reach the
        // collector.
        owner.viewLifecycleOwner.lifecycleScope.launch(block = SimplifiedStateCollector(owner))
        val str = owner.arguments?.getString("")
        // With no string argument, nothing is loaded but the toolbar is still wired.
        if (str != null) {
          val vm = owner.viewModel
          vm.viewModelScope.launch(Dispatchers.IO,
              block = LoadCapturedItemsForSubForm(vm, str))
        }
        // Navigation back goes through dismissLoading, which pops the back stack.
        binding.toolbar.setNavigationOnClickListener { owner.dismissLoading() }
      }
    }
  }
}
