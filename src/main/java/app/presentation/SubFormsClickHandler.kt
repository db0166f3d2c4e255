package app.presentation

import android.view.View
import app.analytics.ViewUtils
import app.binding.CounterToolbarListBinding
import app.dialogs.FirelogLogger
import app.forms.FetchFormStatus
import app.scopes.viewModelScope
import kotlinx.coroutines.launch

internal class SubFormsClickHandler(
  private val view: View?,
  private val fragment: SubFormsFragment,
  private val stage: Int
) : (CounterToolbarListBinding) -> Unit {
  override fun invoke(p1: CounterToolbarListBinding) = onClick(p1)

  private fun onClick(binding: CounterToolbarListBinding) {
    when(view?.id) {
      // With any other stage, a filter click instead clears the list, unless the icon tag is
      // missing or already the close icon.
      R.id.filterClick -> if (stage == 0) FirelogLogger.showDialog(fragment, "SubFormsFilterDialog")
      else {
        val currentIconTag = binding.counter.firstIcon.tag
        // The tag marks the current icon state, so repeated clicks while already closed do
        // nothing.
        if (currentIconTag != null && currentIconTag != R.mipmap.ic_close_round) if (view?.id == R.id.filterClick) {
          binding.counter.firstIcon.tag = R.mipmap.ic_close_round
          binding.counter.firstIcon.setImageResource(R.mipmap.ic_close_round)
          fragment.setProgressVisible(true)
          ViewUtils.showOrHide(binding.titleView, false)
          // Submitting null empties the adapter; the callback runs after the list is cleared.
          fragment.listAdapter?.submitList(null, ClearCallback(fragment, 1))
        }
      }
      R.id.bindBarcode -> if (stage == 0) {
        val form = fragment.extrasFor()
        if (form != null) {
          with(fragment.subFormViewModel) {
            // The status fetch runs on the IO dispatcher and is skipped when the fragment has no
            // form extras.
            viewModelScope.launch(dispatcher.ioDispatcher, block = FetchFormStatus(this, form))
          }
        }
      }
      else -> {}
    }
  }
}
