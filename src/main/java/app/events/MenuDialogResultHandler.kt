/*
 * Handles the confirm button of the upload dialog for pending forms. It does nothing unless the
 * fragment still has an adapter with a current list. Otherwise it detaches the adapter callback,
 * shows loading, hides the search icon and starts an upload on the view model's IO dispatcher. A
 * non-null query uploads that one form and passes the dialog to a completion callback. A null
 * query uploads every item of the current list and dismisses the dialog at once.
 */
package app.events

import android.os.Parcel
import androidx.lifecycle.j0_2
import androidx.lifecycle.viewModelScope
import app.forms.UploadFormCoroutine
import app.forms.UploadFormsCoroutine
import app.ui.forms.AuthViewModel
import app.ui.forms.ViewLifecycleListener as MenuDialogResult
import app.analytics.ViewUtils
import com.solbeno.presentation.databinding.PendingFormsBinding
import kotlinx.coroutines.launch

class MenuDialogResultHandler(
    private val fragment: PendingFormsFragment,
    private val binding: PendingFormsBinding,
    private val query: String?,
) : MenuDialogResult {

    override fun describeContents(): Int = 0

    override fun onDialogResult(dialog: AuthViewModel, which: Int, data: Any?) {
        val adapter = fragment.actionHandler
        if (adapter != null) {
            val items = adapter.currentList
            if (items != null) {
                adapter.callback = null
                fragment.setLoading(true)
                ViewUtils.setVisible(binding.searchIcon, false)
                if (query != null) {
                    val viewModel = fragment.getFormsViewModel()
                    val onDone = j0_2(26, dialog)
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = UploadFormCoroutine(viewModel, query, onDone)
                    )
                } else {
                    val viewModel = fragment.getFormsViewModel()
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = UploadFormsCoroutine(items, viewModel)
                    )
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Nothing is written to the parcel, so the fragment, binding and query are not carried through
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit
}
