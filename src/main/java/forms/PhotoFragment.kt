package forms

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity2.FormViewModel
import app.adapter.MultiTypeAdapter
import app.base.BaseBindingFragment
import app.binding.ActivityFormsViewsBinding
import app.callback.SignatureListener
import app.settings.StateCollector
import app.view.show
import forms.ui.FormUiModel
import kotlinx.coroutines.launch

/**
 * Represents screen which shows forms list.
 */
class PhotoFragment : BaseBindingFragment<ActivityFormsViewsBinding>(), SignatureListener {

  companion object {
    const val DEFAULT_VALUE = 0
  }

  override val bindingInflater = FormsViewsInflater

  /**
   * Created lazily on first access, so initialize must set viewModelFactory before then.
   */
  val viewModel: FormViewModel by viewModels { viewModelFactory }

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
      // Collection is tied to the view lifecycle and stops when the view is destroyed.
      viewLifecycleOwner.lifecycleScope.launch {
        viewModel.formsFlow.collect(StateCollector(it, this@PhotoFragment))
      }
      // Forms load only when arguments exist; a missing activity_id key reads as 0.
      val bundle = arguments
      if (bundle != null) {
        val pageId = bundle.getLong("activity_id")
        viewModel.loadForms(pageId)
      }
    }
  }

  override fun initialize() {
    viewModelFactory = appComponent.screenInjector().forms().viewModelFactory()
  }

  override fun getScreenName() = "ActivityFormsViews"

  override fun onBackPressed(): Boolean {
    return false
  }

  override fun onReload() {
    G0().P()
  }

  override fun onSignatureAdded(form: FormUiModel) {
  }

  override fun onSignatureChanged(form: FormUiModel) =
    runWithActivity {
      it.injector.forms().viewModelFactory().build().init(this).addSignatureCommand(form)
    }

  override fun onSignatureRemoved(form: FormUiModel) {
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment holds no adapter once its view is gone.
    adapter = null
  }
}
