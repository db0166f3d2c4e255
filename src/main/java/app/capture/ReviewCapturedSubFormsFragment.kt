/*
 * A fragment that shows a form's captured sub-form items in a list. initDependencies sets
 * viewModelFactory, which the lazy viewModel delegate reads on first access, so the factory must
 * be set before viewModel is first used. On each resume, a "arguments" parcelable starts a load of
 * the form and its captured items on the IO dispatcher. observeState collects the view model's
 * sub-form list for as long as the view lives, and dismissLoading simply pops the back stack.
 */
package app.capture

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseBindingFragment
import databinding.ReviewCapturedSubFormsBinding
import app.events2.ChatDetailAction
import app.forms.FormViewModel
import app.forms.LoadFormAndCapturedItems
import kotlinx.coroutines.launch
import forms.ui.FormArguments
import adapter.PhotoAdapter
import app.vision.telemetry.ByteWriterUtils
import util.PreferencesDefaults

class ReviewCapturedSubFormsFragment : BaseBindingFragment<ReviewCapturedSubFormsBinding>() {
  /**
   * Created lazily through the factory that initDependencies assigns.
   */
  internal val viewModel: FormViewModel by viewModels(factoryProducer = { viewModelFactory })

  internal var adapter: PhotoAdapter? = null

  override val isRetainingState: Boolean
    get() = true

  override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ReviewCapturedSubFormsBinding
    get() = ReviewCapturedSubFormsInflater

  override val screenName: String
    get() = "ReviewCapturedSubForms"

  override fun initDependencies() {
    viewModelFactory = ByteWriterUtils.componentOf(this).subcomponent().builder().build()
  }

  override fun initViews() {
    adapter = PhotoAdapter(1)
    withBinding(ChatDetailAction(27, this))
  }

  override fun onResume() {
    super.onResume()
    val bundle = arguments
    val formArguments = if (bundle != null) {
      // With no bundle or no parcelable under "arguments", nothing is loaded.
      PreferencesDefaults.getParcelableCompat(bundle, "arguments", FormArguments::class.java) as FormArguments?
    } else {
      null
    }
    if (formArguments != null) {
      val vm = viewModel
      vm.viewModelScope.launch(vm.dispatcher.ioDispatcher,
          block = LoadFormAndCapturedItems(vm, formArguments))
    }
  }

  override fun observeState() {
    // Tied to the view lifecycle, so collection stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(block = ReviewStateCollector(this))
  }

  override fun dismissLoading() {
    parentFragmentManager.popBackStack()
  }

  companion object {
    /** Touched by the transactions before they build this screen. */
    const val ARG_INDEX = 0
  }
}
