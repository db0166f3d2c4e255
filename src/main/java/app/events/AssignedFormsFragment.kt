/*
 * Shows assigned forms in a recycler list and passes signature changes on to the MainActivity
 * host. The adapter is created in setupUi and attached once the binding exists. It is released in
 * onDestroyView, so it never outlives the view. setLoading only acts while a binding is present.
 * Forms are selectable here, and adding or removing a signature does nothing.
 */
package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.MultiTypeAdapter
import base.BaseBindingFragment
import app.callback.SignatureListener
import app.activities.BindLambda
import app.util.onFragmentResumed
import app.forms.FormsViewModel
import app.form.subform.SelectionBinder as LoadingAction
import app.forms.ui2.component
import app.forms.ui2.formComponent
import app.forms.ui2.synViewModel
import app.forms.ui2.viewComponent
import app.ui.actions.ActionLambda
import com.solbeno.presentation.MainActivity
import forms.ui.FormUiModel
import app.binding.CounterRecyclerBinding

class AssignedFormsFragment : BaseBindingFragment<CounterRecyclerBinding>(), SignatureListener {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CounterRecyclerBinding =
        CounterRecyclerBinding::inflate

    val viewModel: FormsViewModel by synViewModel()

    /**
     * Nullable because it only exists between setupUi and onDestroyView, so every caller must
     * allow for null.
     */
    var actionHandler: MultiTypeAdapter? = null

    override fun getScreenName(): String = "AssignedForms"

    override fun onSignatureAdded(item: FormUiModel?) = Unit

    override fun onSignatureRemoved(item: FormUiModel?) = Unit

    override fun isFormsSelectable(): Boolean = true

    override fun onSignatureChanged(item: FormUiModel?) {
        // Hands this fragment and the changed item, which may be null, to an action that runs
        // against the MainActivity host.
        withActivity<MainActivity>(ActionLambda(29, this, item))
    }

    override fun setupUi() {
        actionHandler = MultiTypeAdapter(6)
        bindAfterInit { it.recyclerList.adapter = actionHandler }
    }

    override fun setupObservers() {
        setupCallbacks(BindLambda(3, this))
    }

    override fun setupNavigation() {
        viewComponent = component().formComponent().viewComponent().build()
    }

    override fun onStart() {
        super.onStart()
        onFragmentResumed(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callback before dropping the reference detaches the adapter from any
        // listener it still holds.
        actionHandler?.callback = null
        actionHandler = null
    }

    // Applies the loading state to the binding, if the view still exists.
    fun setLoading(isLoading: Boolean) {
        val action = LoadingAction(3, isLoading)
        binding?.let { action.invoke(it) }
    }
}
