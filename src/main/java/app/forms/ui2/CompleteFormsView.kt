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
import kotlinx.coroutines.launch

/**
 * Screen listing completed forms; it is also the adapter's SignatureListener, so row taps arrive
 * through the callbacks below.
 */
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

    /**
     * Runs before setupActions in the shown flow, so the adapter exists when the collector first
     * calls replaceAll.
     */
    override fun setupRecycler() = withBinding { binding ->
        adapter = MultiTypeAdapter(SignatureAdapterRules).apply {
            callback = this@CompleteFormsView
        }
        binding.recyclerView.apply {
            // Animations stay off because every emission replaces the whole list.
            itemAnimator = null
            adapter = this@CompleteFormsView.adapter
        }
    }

    override fun setupActions() = withBinding { binding ->

        binding.progressBar.showOrHide(true)

        // The collector is relaunched each time the lifecycle repeat fires, so the list
        // resubscribes after the view comes back.
        launchRepeat { scope ->
            scope.launch {
                CompleteFormsStateCollector(binding)
            }
        }

        binding.fab.setOnClickListener(
            ClickHandler {
                // Navigation waits for runWhenReady so a tap during a transition does not push the
                // add screen twice or on a detached view.
                runWhenReady {
                    navigator().forward(CompleteFormsFragmentDirections.addFormFragment())
                }
            }
        )

        viewModel.observeList()

        viewModel.fetchData()
    }

    override fun onSignatureChanged(formUiModel: FormUiModel) {
        // Only completed rows carry a captureId for the editor; other row types are ignored.
        if (formUiModel is CompletedFormUi) {
            runWhenReady {
                navigator().forward(
                    CompleteFormsFragmentDirections
                        .actionCompletedFormsToEditor(
                            captureId = formUiModel.captureId
                        )
                )
            }
        }
    }

    override fun onSignatureAdded(formUiModel: FormUiModel) {
    }

    /**
     * A long press only logs the row; nothing is removed here.
     */
    override fun onSignatureRemoved(formUiModel: FormUiModel) {
        Logger2.d("onLongClick: $formUiModel")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback drops the adapter's reference to this fragment, so a surviving
        // adapter cannot keep a destroyed view alive.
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
