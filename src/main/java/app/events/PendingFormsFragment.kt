/*
 * Lists pending forms, reloads them on every start and routes taps through a menu dialog. Tapping
 * a form opens a dialog tagged "MenuDialog" that carries the form's capture id and id. The
 * dialog's choice returns through onSubFormSelected, which finds the dialog again by tag and then
 * either waits on it in a coroutine or navigates to the sub-forms view. Other classes in this
 * package reach the view model through getFormsViewModel and switch the loading state through
 * setLoading.
 */
package app.events

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.adapter.MultiTypeAdapter
import base.BaseBindingFragment
import app.callback.SignatureListener
import menu.data.MenuData
import menu.data.MenuItem2 as MenuOption
import app.activities.BindLambda
import app.forms.ui2.component
import app.forms.ui2.formComponent
import app.forms.ui2.synViewModel
import app.forms.ui2.viewComponent
import app.navigation.RouterFragment
import forms.ui.FormArguments
import com.solbeno.presentation.MainActivity
import app.forms.PendingFormsViewModel
import app.form.subform.SelectionBinder as LoadingAction
import app.ui.forms.FormListener
import app.ui.forms.FormDetailFragment as MenuDialog
import forms.ui.FormUiModel
import forms.ui.PendingFormUi
import app.util.FragmentUtils
import com.solbeno.presentation.databinding.PendingFormsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PendingFormsFragment : BaseBindingFragment<PendingFormsBinding>(), SignatureListener,
    FormListener {

    override fun getBindingInflater() = PendingFormsInflater

    private val viewModel: PendingFormsViewModel by synViewModel()

    var actionHandler: MultiTypeAdapter? = null

    override fun getScreenName(): String = "PendingForms"

    override fun onSignatureAdded(item: FormUiModel?) {
        // Null items and items that are not PendingFormUi are ignored.
        if (item is PendingFormUi) {
            val id = item.id
            val uuid = item.captureId
            val extras = MenuData(uuid, id)
            val name = item.name
            val dialog = MenuDialog()
            val bundle = Bundle()
            bundle.putParcelable("dialog_extras", extras)
            bundle.putString("form_id", name)
            dialog.arguments = bundle
            // Setting this fragment as listener routes the dialog's choice back to
            // onSubFormSelected.
            dialog.listener = this
            dialog.selectedPosition = 0
            dialog.show(parentFragmentManager, "MenuDialog")
        }
    }

    override fun onSignatureRemoved(item: FormUiModel?) = Unit

    override fun onSubFormSelected(menuItem: MenuOption) {
        // Uses the same tag as the show call above; if the dialog is gone, the selection is
        // dropped.
        val dialog = FragmentUtils.findByTag(this, "MenuDialog") as MenuDialog?
        if (dialog != null) {
            val extras = menuItem.extras
            val id = menuItem.id
            // Option 2 waits for the dialog on an IO coroutine in the view lifecycle scope, so it
            // is cancelled when the view is destroyed.
            if (id == 2 && extras != null) {
                viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = ShowMenuDialogCoroutine(dialog, this, extras)
                )
            }
            // Option 1 navigates to the sub-forms view with the form and capture ids from the
            // extras and zero for both long arguments, then dismisses the dialog. Other ids, or
            // missing extras, do nothing.
            if (id == 1 && extras != null) {
                withActivity<RouterFragment> { RouterFragment.navigate(it, "SubFormsView", true, FormArguments(extras.formId, 0L, 0L, extras.captureId, 6), 4) }
                dialog.dismiss()
            }
        }
    }

    override fun isFormsSelectable(): Boolean = false

    override fun onSignatureChanged(item: FormUiModel?) {
        withActivity<MainActivity>(ProxyConfigBlock(2, this, item))
    }

    override fun setupUi() {
        actionHandler = MultiTypeAdapter(6)
        bindAfterInit { it.recyclerList.adapter = actionHandler }
    }

    override fun setupObservers() {
        setupCallbacks(BindLambda(4, this))
    }

    override fun setupNavigation() {
        viewComponent = component().formComponent().viewComponent().build()
    }

    // Applies the loading state to the binding, if the view still exists.
    fun setLoading(isLoading: Boolean) {
        val action = LoadingAction(4, isLoading)
        binding?.let { action.invoke(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen refreshes the list.
        getFormsViewModel().loadForms()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        actionHandler?.callback = null
        actionHandler = null
    }

    /**
     * Public accessor for the private view model, used by the actions and coroutines in this
     * package.
     */
    fun getFormsViewModel(): PendingFormsViewModel {
        return viewModel
    }
}
