package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapter.MultiTypeAdapter
import base.BaseBindingFragment
import app.callback.SignatureListener
import app.ext.navigationEntryPoint
import app.ext.notifyStarted
import app.forms.FormsViewModel
import app.items.ItemAction
import app.loading.LoadingAction
import app.observe.ObserveAction
import app.ui.actions.ActionLambda
import forms.ui.FormUiModel
import app.binding.CounterRecyclerBinding

/**
 * Fragment for assigned forms. Forms here are selectable, and signature add and remove events are
 * ignored.
 */
class AssignedFormsFragment : BaseBindingFragment<CounterRecyclerBinding>(), SignatureListener {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CounterRecyclerBinding =
        CounterRecyclerBinding::inflate

    val viewModel: FormsViewModel by viewModels()

    var actionHandler: MultiTypeAdapter? = null

    override fun getScreenName(): String = "AssignedForms"

    override fun onSignatureAdded(item: FormUiModel?) = Unit

    override fun onSignatureRemoved(item: FormUiModel?) = Unit

    override fun isFormsSelectable(): Boolean = true

    override fun onSignatureChanged(item: FormUiModel?) {
        runWhenReady(ItemAction(29, this, item))
    }

    override fun setupUi() {
        actionHandler = MultiTypeAdapter(6)
        bindAfterInit(ActionLambda(23, this))
    }

    override fun setupObservers() {
        bindObservers(ObserveAction(3, this))
    }

    override fun setupNavigation() {
        navigator = navigationEntryPoint(this).component().navigator().build()
    }

    override fun onStart() {
        super.onStart()
        notifyStarted(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter callback is cleared before the adapter is dropped, so the adapter keeps no
        // reference to this fragment after its view is gone.
        actionHandler?.callback(null)
        actionHandler = null
    }

    // Applies the loading state to the binding, if the view still exists.
    fun setLoading(isLoading: Boolean) {
        val action = LoadingAction(3, isLoading)
        binding?.let { action.invoke(it) }
    }
}
