/*
 * Handles two clicks on the FormViewModel's screen. Mode 0 opens the settings menu as a child
 * FormDetailFragment dialog. Any other mode launches CallbackCoroutine on the view model's scope,
 * on its IO dispatcher, with a FragmentCallback that vibrates.
 */
package ui.main

import android.os.Bundle
import android.view.View
import app.photosync.CallbackCoroutine
import app.task.ViewModelScopes
import app.ui.forms.FormDetailFragment
import kotlinx.coroutines.launch

internal class FragmentClickListener(private val fragment: FormViewModel, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val menuId = fragment.getString(R.string.menu_settings)
                val dialog = FormDetailFragment().apply {
                    listener = fragment
                    selectedPosition = 1
                    // form_id carries the localized settings string, not a numeric id.
                    arguments = Bundle().apply { putString("form_id", menuId); putParcelable("dialog_extras", null) }
                }
                // showMenuDialogTask looks up the MenuDialog tag to wait for this dialog's
                // dismissal.
                dialog.show(fragment.childFragmentManager, "MenuDialog")
            }
            else -> {
                val viewModel = fragment.viewModel
                val callback = FragmentCallback(fragment, 0)
                ViewModelScopes.scopeOf(viewModel).launch(viewModel.dispatchers.io, block = CallbackCoroutine(viewModel, callback))
            }
        }
    }
}
