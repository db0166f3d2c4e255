package app.scan4

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.activities.MainActivityCallback
import app.events.ActivityActions
import app.presentation.SubFormsFragment
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R

/**
 * Toolbar menu clicks of a list screen; [kind] names the screen ([fragment]): 8 the activities
 * container (its map and today's folios), 10 the folios (all folios), 12 the sub-forms list (the
 * review of its captures). The search item's action view opens and closes by itself, so its click
 * is left to the toolbar.
 */
class MenuClickListener(val kind: Int, val fragment: Fragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (kind == 12) return item.itemId == R.id.reviewCaptures && (fragment as SubFormsFragment).openReview()
        val activity = fragment.activity as? MainActivity ?: return false
        val route: (MainActivity) -> Unit = when (kind to item.itemId) {
            8 to R.id.activities_map -> MainActivityCallback.ACTIVITIES_MAP
            8 to R.id.folios_today -> MainActivityCallback.FOLIOS
            10 to R.id.folios_all -> ActivityActions.openFolios
            else -> return false
        }
        route(activity)
        return true
    }
}

/** The same listener under the name the folios and sub-forms toolbars use. */
typealias ToolbarMenuListener = MenuClickListener
