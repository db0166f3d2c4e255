/*
 * Acts on the reject-forms screen according to a type code. Code 0 attaches the fragment's adapter
 * to the recycler view with item animation off. Code 1 asks for confirmation before a photo is
 * removed. Any other code starts the screen: it hides the search icon, makes the view model the
 * sync listener of its storage, launches lifecycle-bound event collection, wires the floating
 * button and triggers a fetch.
 */
package app.events

import androidx.lifecycle.lifecycleScope
import app.camera.ClickHandler
import util.PreferencesDefaults
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.analytics.ViewUtils
import com.solbeno.presentation.databinding.RejectFormsBinding
import kotlinx.coroutines.launch

class RejectFormsBindAction(
    private val fragment: RejectFormsFragment,
    private val type: Int,
) : (Any?) -> Unit {

    private fun bind(binding: RejectFormsBinding) {
        when (type) {
            0 -> {
                val recyclerView = binding.recyclerView
                recyclerView.itemAnimator = null
                recyclerView.adapter = fragment.adapter
            }
            else -> {
                ViewUtils.hide(binding.searchIcon)
                val viewModel = fragment.viewModel
                val photoSync = viewModel.s3Storage
                photoSync.setSyncListener(viewModel)
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = RejectFormsStartCoroutine(fragment, binding)
                )
                binding.fab.setOnClickListener(ClickHandler(26, binding, fragment))
                fragment.viewModel.launchFetch(false)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (type) {
            // Each code casts the value to the type it expects, so a mismatched argument throws
            // ClassCastException.
            0 -> bind(value as RejectFormsBinding)
            1 -> {
                // Asks before the photo is removed.
                val photoId = value as String
                // The photo id travels with the button, and the fragment handles the press.
                val buttons = listOf(DialogButtonStructUi(2131886609, 0, 0, fragment, photoId, 6))
                PreferencesDefaults.showDialog(fragment, DialogStructUi(2131886640, 2131886635, false, true, buttons, 3))
            }
            else -> bind(value as RejectFormsBinding)
        }
    }
}
