/*
 * Runs one fragment setup step picked by the stage given at construction. Stage 0 shows progress
 * and starts a ProxyConfigBlock on the view lifecycle's scope, 1 sets up the list, 2 shows a
 * notice while the view model is in progress, and any other stage wires listeners. Each branch
 * casts the argument to the type its step needs, so a wrong type throws ClassCastException.
 */
package app.presentation

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CounterToolbarListBinding
import app.events.ProxyConfigBlock
import app.scan4.ToolbarMenuListener
import util.reflect.CoroutineScopes
import app.vision.telemetry.ScreenUtils
import com.google.android.material.datepicker.n_2
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.ui.components.basics.adapter.util.PreloadLinearLayoutManager

internal class SubFormsBinder(
  private val fragment: SubFormsFragment,
  private val stage: Int
) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    when (stage) {
      0 -> bindChild(p1 as CounterToolbarListBinding)
      1 -> bindList(p1 as CounterToolbarListBinding)
      2 -> bindState(p1 as MainActivity)
      else -> bindListeners(p1 as CounterToolbarListBinding)
    }
  }

  private fun bindChild(binding: CounterToolbarListBinding) = when (stage) {
    0 -> {
      fragment.setProgressVisible(true)
      ProxyConfigBlock(8, fragment, binding).invoke(CoroutineScopes.scopeOf(fragment.viewLifecycleOwner))
    }
    else -> {}
  }

  private fun bindList(binding: CounterToolbarListBinding) = when (stage) {
    1 -> with(binding.root.context) {
      val layoutManager = PreloadLinearLayoutManager(RecyclerView.VERTICAL)
      // Lays out half a screen height beyond the visible area, so a 2000 px tall screen gives 1000
      // px.
      layoutManager.extraLayoutSpace = ScreenUtils.screenSize(binding.root.context).height / 2
      binding.list.itemAnimator = null
      binding.list.layoutManager = layoutManager
      binding.list.adapter = fragment.listAdapter
    }
    else -> {}
  }

  private fun bindState(activity: MainActivity) {
    // No message is shown when inProgress is false.
    if (fragment.subFormViewModel.inProgress) activity.showTypedMessage(1, R.string.settings_restore_notice_description)
  }

  private fun bindListeners(binding: CounterToolbarListBinding) {
    // Reuses stage 0 to show progress and start loading; it is skipped while the fragment's
    // binding is null.
    val bindProgress = SubFormsBinder(fragment, 0)
    fragment.binding?.let { bindProgress.invoke(it) }
    fragment.listAdapter?.listener = fragment
    val filterClick = n_2(25, fragment)
    binding.toolbar.setNavigationOnClickListener(filterClick)
    binding.counter.addImageListener(fragment, fragment)
    binding.fab.setOnClickListener(fragment)
    binding.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(12, fragment))
    // If the search item is missing or holds another view, the as? cast gives null and no query
    // listeners are set.
    val searchView = binding.toolbar.menu.findItem(R.id.componentSearch)?.actionView as? SearchView
    searchView?.setOnQueryTextListener(fragment)
    searchView?.setOnQueryTextFocusChangeListener(fragment)
    // Sends child back stack changes to a FormListener built with the binding and 0.
    fragment.childFragmentManager.addOnBackStackChangedListener(FormListener(fragment, binding, 0))
  }
}
