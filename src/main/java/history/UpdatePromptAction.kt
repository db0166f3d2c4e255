package history

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solbeno.presentation.ui.views.update.UpdateFM
import home.HomeFragment
import home.HomeRoute

/** Asks whether to update; declining continues on the home screen. */
class UpdatePromptAction(val kind: Int, val update: UpdateFM, val fragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(binding: Any?) {
        val context = fragment.context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(update.version_name)
            .setMessage(update.features)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel) { _, _ -> fragment.navigate(HomeRoute.CONTINUE) }
            .show()
    }
}
