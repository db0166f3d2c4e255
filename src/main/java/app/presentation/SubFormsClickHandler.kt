/*
 * Handles clicks on the counter icons, with the stage choosing the behavior. In stage 0 the first
 * icon opens the filter dialog and the second starts a status fetch; in other stages the first
 * icon turns into a close icon and clears the list.
 */
package app.presentation

import android.view.View
import app.analytics.ViewUtils
import app.binding.CounterToolbarListBinding
import app.forms.fetchFormStatus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubFormsClickHandler(
  private val view: View?,
  private val fragment: SubFormsFragment,
  private val stage: Int
) : (CounterToolbarListBinding) -> Unit {
  override fun invoke(p1: CounterToolbarListBinding) = onClick(p1)

  private fun onClick(binding: CounterToolbarListBinding) {
    when(view?.id) {
      R.id.firstIcon -> if (stage == 0) app.ui.forms.SubFormsFragment().show(fragment.childFragmentManager, "SubFormsFilterDialog")
      else {
        // The tag holds the icon's current resource id; a null tag, or one already set to the
        // close icon, leaves everything unchanged, so repeated clicks do nothing.
        val currentIconTag = binding.counter.getFirstIcon().tag
        if (currentIconTag != null && currentIconTag != R.mipmap.ic_close_round) if (view?.id == R.id.firstIcon) {
          binding.counter.getFirstIcon().tag = R.mipmap.ic_close_round
          binding.counter.getFirstIcon().setImageResource(R.mipmap.ic_close_round)
          fragment.setProgressVisible(true)
          ViewUtils.showOrHide(binding.titleView, false)
          // Empties the list, passing a DeferredFragmentAction built with 1 along.
          fragment.listAdapter?.submitList(null, DeferredFragmentAction(fragment, 1))
        }
      }
      R.id.secondIcon -> if (stage == 0) {
        val form = fragment.getFormArguments()
        // Without form arguments no fetch starts; the fetch runs in viewModelScope on the IO
        // dispatcher, so it is not tied to the view.
        if (form != null) {
          with(fragment.subFormViewModel) {
            viewModelScope.launch(dispatcher.ioDispatcher) { fetchFormStatus(this@with, form) }
          }
        }
      }
      else -> {}
    }
  }
}
