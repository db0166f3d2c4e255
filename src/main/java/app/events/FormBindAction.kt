/*
 * Runs one of two actions on a pending-forms binding, chosen by the type code that each secondary
 * constructor fixes. Type 0 hides the search icon, detaches the adapter callback, shows loading
 * and starts a form search on the view model's IO dispatcher. Any other type shows a confirmation
 * dialog whose confirm button is handled by MenuDialogResultHandler.
 */
package app.events

import androidx.lifecycle.viewModelScope
import util.PreferencesDefaults
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.forms.SearchFormsCoroutine
import app.analytics.ViewUtils
import com.solbeno.presentation.databinding.PendingFormsBinding
import kotlinx.coroutines.launch

class FormBindAction(
    private val type: Int,
    private val fragment: PendingFormsFragment,
    private val query: String?,
) : (PendingFormsBinding) -> Unit {

    // Starts a search for the query.
    constructor(fragment: PendingFormsFragment, query: String) : this(0, fragment, query)

    // Asks for confirmation before the upload.
    constructor(query: String?, fragment: PendingFormsFragment) : this(1, fragment, query)

    override fun invoke(binding: PendingFormsBinding) {
        when (type) {
            0 -> {
                ViewUtils.setVisible(binding.searchIcon, false)
                fragment.actionHandler?.callback = null
                fragment.setLoading(true)
                val viewModel = fragment.getFormsViewModel()
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = SearchFormsCoroutine(query!!, viewModel)
                )
            }
            else -> {
                // A null query leads to the upload of the whole current list, a non-null one to a
                // single form, and the message differs to match.
                val message = if (query == null) 2131886387 else 2131886386
                val onConfirm = MenuDialogResultHandler(fragment, binding, query)
                val buttons = listOf(DialogButtonStructUi(2131886212, 0, 0, onConfirm, null, 22))
                PreferencesDefaults.showDialog(fragment, DialogStructUi(2131886688, message, false, true, buttons, 1))
            }
        }
    }
}
