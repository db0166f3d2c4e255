package app.scan4

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Toolbar menu clicks of a list screen; [kind] names the screen ([fragment]): 8 the activities
 * container, 10 the folios, 12 the sub-forms list. Their menus hold the search item only, whose
 * action view opens and closes by itself, so the click is left to the toolbar.
 */
class MenuClickListener(val kind: Int, val fragment: Fragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean = false
}

/** The same listener under the name the folios and sub-forms toolbars use. */
typealias ToolbarMenuListener = MenuClickListener
