package app.events

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.MultiTypeAdapter
import base.BaseBindingFragment
import app.callback.SignatureListener
import menu.data.MenuData
import app.data.MenuOption
import app.ext.navigationEntryPoint
import app.forms.PendingFormsViewModel
import app.loading.LoadingAction
import app.observe.ObserveAction
import app.ui.actions.ActionLambda
import app.ui.dialogs.FormListener
import app.ui.dialogs.MenuDialog
import forms.ui.FormUiModel
import forms.ui.PendingFormUi
import app.util.FragmentUtils
import com.solbeno.presentation.databinding.PendingFormsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment for pending forms. Tapping a form opens a MenuDialog, and forms here are not
 * selectable.
 */
class PendingFormsFragment : BaseBindingFragment<PendingFormsBinding>(), SignatureListener,
    FormListener {

    override fun getBindingInflater() = PendingFormsInflater

    private val viewModel: PendingFormsViewModel by viewModels()

    var actionHandler: MultiTypeAdapter? = null

    override fun getScreenName(): String = "PendingForms"

    override fun onSignatureAdded(item: FormUiModel?) {
        if (item is PendingFormUi) {
            val id = item.id
            val uuid = item.uuid
            val extras = MenuData(uuid, id)
            val name = item.name
            val dialog = MenuDialog()
            val bundle = Bundle()
            // The extras carry the form's uuid and id, while the form name goes under "form_id".
            bundle.putParcelable("dialog_extras", extras)
            bundle.putString("form_id", name)
            dialog.arguments = bundle
            dialog.listener = this
            dialog.selectedPosition = 0
            // The "MenuDialog" tag is how onMenuItemSelected finds this dialog again.
            dialog.show(parentFragmentManager, "MenuDialog")
        }
    }

    override fun onSignatureRemoved(item: FormUiModel?) = Unit

    override fun onMenuItemSelected(menuItem: MenuOption) {
        val dialog = FragmentUtils.findByTag(this, "MenuDialog") as MenuDialog?
        if (dialog != null) {
            val extras = menuItem.extras
            val id = menuItem.id
            // Option 2 waits for the dialog off the main thread, and ShowMenuDialogCoroutine
            // applies the result on the main thread.
            if (id == 2 && extras != null) {
                // This is tied to the view lifecycle, so destroying the view cancels the wait.
                viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = ShowMenuDialogCoroutine(dialog, this, extras)
                )
            }
            // Option 1 runs its action and closes the dialog at once. Any option with null extras
            // does nothing.
            if (id == 1 && extras != null) {
                runWhenReady(ActionLambda(25, extras))
                dialog.dismiss()
            }
        }
    }

    override fun isFormsSelectable(): Boolean = false

    override fun onSignatureChanged(item: FormUiModel?) {
        runWhenReady(PendingItemAction(2, this, item))
    }

    override fun setupUi() {
        actionHandler = MultiTypeAdapter(6)
        bindAfterInit(ActionLambda(24, this))
    }

    override fun setupObservers() {
        bindObservers(ObserveAction(4, this))
    }

    override fun setupNavigation() {
        navigator = navigationEntryPoint(this).component().navigator().build()
    }

    // Applies the loading state to the binding, if the view still exists.
    fun setLoading(isLoading: Boolean) {
        val action = LoadingAction(4, isLoading)
        binding?.let { action.invoke(it) }
    }

    override fun onStart() {
        super.onStart()
        // Forms are reloaded on every start, not only when the fragment is first created.
        getFormsViewModel().loadForms()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is cleared before the adapter is dropped, so no reference to this fragment
        // outlives its view.
        actionHandler?.callback(null)
        actionHandler = null
    }

    fun getFormsViewModel(): PendingFormsViewModel {
        return viewModel
    }
}
