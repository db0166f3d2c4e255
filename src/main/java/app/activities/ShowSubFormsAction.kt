package app.activities

import app.navigation.RouterFragment
import com.solbeno.presentation.MainActivity
import forms.ui.FormArguments

class ShowSubFormsAction(
    private val minId: Long,
    private val maxId: Long,
    private val filter: String,
) : Function1<MainActivity, Unit> {

    /**
     * clearPrevious drops earlier back-stack entries, so back does not return here; maxId is
     * passed as the parent id.
     */
    override fun invoke(activity: MainActivity) {
        RouterFragment.navigateWithDefaults(
            activity,
            "SubFormsView",
            true,
            // Bit 2 leaves the sub-form id out: the form id, the parent (activity) id and the filter
            // (capture id) are passed.
            FormArguments(minId, 0L, maxId, filter, 2),
        )
    }
}
