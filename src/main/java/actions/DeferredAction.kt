package actions

import android.view.MenuItem
import app.navigation.RouterFragment
import com.solbeno.R

/**
 * Work run later, chosen by [kind] over [first] and [second]. Kind 8 opens the section of a
 * bottom-navigation item ([first]) in the main activity ([second]).
 */
class DeferredAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            8 -> (first as MenuItem?)?.let { mi ->
                when (mi.itemId) {
                    // Unknown item ids are ignored.
                    R.id.pendingFormsPreviewFragment -> RouterFragment.navigate(second as RouterFragment, "FormsContainer", false, null, 14)
                    R.id.poiViewFragment -> RouterFragment.navigate(second as RouterFragment, "PoiView", false, null, 14)
                    R.id.photographicEvidenceFragment -> RouterFragment.navigate(second as RouterFragment, "PhotographicEvidenceView", false, null, 14)
                    R.id.optionsFragment -> RouterFragment.navigate(second as RouterFragment, "ActivitiesContainer", false, null, 14)
                    // The settings item, whose badge counts the settings switched off.
                    R.id.destAccounts -> RouterFragment.navigate(second as RouterFragment, "SettingsView", false, null, 14)
                    else -> {}
                }
            }
            else -> throw IllegalArgumentException("No deferred action of kind $kind")
        }
        return Unit
    }
}
