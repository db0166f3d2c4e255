/*
 * Shows the parts of one form submission, chosen by the capture_id argument. setupRecycler
 * attaches a diffing SubformAdapter, and setupActions starts the collector, wires the fab and
 * toolbar, and asks the view model to fetch and observe that capture.
 */
package app.forms.ui2

import base.BaseBindingFragment
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.binding.ListFabToolbarBinding
import android.view.View.OnClickListener as ClickHandler
import app.forms.SynFormsViewModel2
import app.forms.observeFetch
import subform.SubformAdapter
import subform.SubformDiffCallback
import kotlinx.coroutines.launch

class FormSubmissionDetailView : BaseBindingFragment<ListFabToolbarBinding>() {

    val viewModel by synViewModel<SynFormsViewModel2>()

    var adapter: SubformAdapter? = null

    override fun hasBackNavigation(): Boolean {
        return true
    }

    override fun onBackPressed() {
        navigator().popBack()
    }

    override fun inflater() = FormSubmissionDetailInflater

    override fun injectDependencies() {
        viewComponent = component().formComponent()
            .viewComponent().build()
    }

    override fun setupRecycler() = withBinding { binding ->
        adapter = SubformAdapter(SubformDiffCallback.INSTANCE)
        binding.recyclerList.apply {
            itemAnimator = null
            adapter = this@FormSubmissionDetailView.adapter
        }
    }

    /**
     * All wiring sits inside arguments?.run, so with no arguments there is no collector, no fab or
     * toolbar listener and no fetch.
     */
    override fun setupActions() = withBinding { binding ->

        arguments?.run {

            viewLifecycleOwner.lifecycleScope.launch { FormSubmissionDetailStarter() }

            // Inside run this is the arguments Bundle, and the OnClickListener lambda does not
            // rebind it, so save receives the Bundle.
            binding.fab.setOnClickListener(ClickHandler { save(this) })

            binding.toolbar.setNavigationOnClickListener { onBackPressed() }

            // Without a capture_id nothing is fetched or observed; inside this run, this is the ID
            // string.
            getString("capture_id")?.run {
                viewModel.fetchList(captureId = this)
                viewModel.observeFetch(captureId = this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun screenName(): String {
        return "FormSubmissionDetailView"
    }

    companion object {
        const val DEFAULT_MODE = Activity.MODE_PRIVATE
    }
}
