/*
 * Shows a list of forms collected from a view model, with a progress bar until the first emission
 * and a no-permission text when the list is empty. The view model reads factory lazily, so
 * initialize must set it before viewModel is first used. bindViews creates the adapter, and
 * onActivityReady starts collecting and, when arguments exist, requests a load for the stored
 * activity id. Tapping a form through the signature callback opens its sub-forms under a fresh
 * random id.
 */
package forms

import androidx.fragment.app.viewModels
import app.activities.ShowSubFormsAction
import app.analytics.hide
import app.analytics.showOrHide
import app.forms.ui2.component
import java.util.UUID
import androidx.lifecycle.lifecycleScope
import app.activity2.FormViewModel
import app.adapter.MultiTypeAdapter
import app.base.BaseBindingFragment
import app.binding.ActivityFormsViewsBinding
import app.callback.SignatureListener
import app.analytics.show
import forms.ui.FormUiModel
import kotlinx.coroutines.launch

/**
 * Represents screen which shows forms list.
 */
class PhotoFragment : BaseBindingFragment<ActivityFormsViewsBinding>(), SignatureListener {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  override fun getBindingInflater() = FormsViewsInflater

  val viewModel: FormViewModel by viewModels { factory }

  var adapter: MultiTypeAdapter? = null

  override fun bindViews() {
    adapter = MultiTypeAdapter(6)
    runWithBinding {
      it.list.adapter = adapter
    }
  }

  override fun onActivityReady() {
    runWithBinding {
      it.progress.show()
      adapter?.callback = this
      viewLifecycleOwner.lifecycleScope.launch {
        // Each emission hides the progress bar and shows the no-permission text only when forms is
        // empty.
        viewModel.formsFlow.collect { forms ->
          it.progress.hide()
          it.noPermission.showOrHide(forms.isEmpty())
          adapter?.submitList(forms)
        }
      }
      val bundle = arguments
      if (bundle != null) {
        // Bundle.getLong returns 0 when the key is absent.
        val pageId = bundle.getLong("activity_id")
        viewLifecycleOwner.lifecycleScope.launch { viewModel.retryLoad(pageId) }
      }
    }
  }

  override fun initialize() {
    factory = component().viewModelFactory
  }

  fun getScreenName() = "ActivityFormsViews"

  fun onBackPressed(): Boolean {
    return false
  }

  fun onReload() {
    G0().P()
  }

  override fun onSignatureAdded(form: FormUiModel) {
  }

  override fun onSignatureChanged(form: FormUiModel) =
    runWithActivity {
      // A new capture of the tapped form for this activity.
      ShowSubFormsAction(form.id, arguments?.getLong("activity_id") ?: 0L, UUID.randomUUID().toString()).invoke(it)
    }

  override fun onSignatureRemoved(form: FormUiModel) {
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter is dropped together with the view, which is why other calls reach it through
    // adapter?.
    adapter = null
  }
}
