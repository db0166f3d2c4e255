/*
 * Shows completed forms in a list and opens a submission's detail screen when one is chosen.
 * setupRecycler creates the adapter with this fragment as its callback, and setupActions starts
 * collecting synForms while the view is STARTED and then asks the view model to observe and fetch.
 * Only a CompletedFormUi passed to onSignatureChanged leads to navigation. onDestroyView drops the
 * adapter and its callback so the list does not outlive the view.
 */
package app.forms.ui2

import base.BaseBindingFragment
import android.app.Activity
import app.adapter.MultiTypeAdapter
import app.binding.CompleteFormsViewBinding
import app.callback.SignatureListener
import app.camera.ClickHandler
import app.consent.Logger2
import app.forms.SynFormsViewModel
import app.forms.ui.CompletedFormUi
import forms.ui.FormUiModel
import app.analytics.showOrHide
import app.navigation.RouterFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] in the view's scope each time the view is started again. */
fun Fragment.launchRepeat(block: suspend (CoroutineScope) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the view drops below STARTED and runs it again
        // on the next start, so a collector started here does not run while stopped.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }
    }
}

class CompleteFormsView :
    BaseBindingFragment<CompleteFormsViewBinding>(),
    SignatureListener {

    // -------------------------------------------------------------------------
    // Dependencies
    // -------------------------------------------------------------------------

    val viewModel by synViewModel<SynFormsViewModel>()

    // -------------------------------------------------------------------------
    // View references
    // -------------------------------------------------------------------------

    var adapter: MultiTypeAdapter? = null

    override fun inflater() = CompleteFormsInflater

    override fun hasBackNavigation(): Boolean {
        return true
    }

    override fun onBackPressed() {
        navigator().popBack()
    }

    override fun injectDependencies() {
        viewComponent = component().formComponent()
            .viewComponent().build()
    }

    override fun setupRecycler() = withBinding { binding ->
        adapter = MultiTypeAdapter(6).apply {
            // The fragment is the adapter's SignatureListener, so the onSignature* methods below
            // receive its item events.
            callback = this@CompleteFormsView
        }
        binding.list.apply {
            itemAnimator = null
            // The qualified this picks the fragment's adapter field, not the RecyclerView's own
            // adapter property of the same name.
            adapter = this@CompleteFormsView.adapter
        }
    }

    override fun setupActions() = withBinding { binding ->

        binding.progress.showOrHide(true)

        launchRepeat { scope ->
            scope.launch {
                // Runs as a child of the repeat scope, so it is cancelled on each stop; the
                // collector never returns on its own.
                CompleteFormsStateCollector(binding)
            }
        }

        // The fab reloads the list.
        binding.fab.setOnClickListener(ClickHandler(28, binding, this))

        // observeList is called before fetchData, keeping the same order on every setup.
        viewModel.observeList()

        viewModel.fetchData()
    }

    override fun onSignatureChanged(formUiModel: FormUiModel) {
        // Only completed forms open the detail screen, passing their captureId; any other item is
        // ignored.
        if (formUiModel is CompletedFormUi) {
            withActivity<MainActivity> {
                RouterFragment.navigate(it, "FormSubmissionDetailView", false, formUiModel.captureId, 6)
            }
        }
    }

    override fun onSignatureAdded(formUiModel: FormUiModel) {
    }

    override fun onSignatureRemoved(formUiModel: FormUiModel) {
        Logger2.d("onLongClick: $formUiModel")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is cleared before the adapter is dropped, so no item event reaches this
        // fragment after its view is gone.
        adapter?.callback = null
        adapter = null
    }

    override fun screenName(): String {
        return "CompletedFormsView"
    }

    companion object {
        const val DEFAULT_MODE = Activity.MODE_PRIVATE
    }

}
