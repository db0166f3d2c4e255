package app.scan4

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.presentation.SubFormsFragment

/**
 * Toolbar menu clicks of a list screen; [kind] names the screen ([fragment]): 8 the activities
 * container, 10 the folios, 12 the sub-forms list. Their search item's action view opens and closes
 * by itself, so that click is left to the toolbar; the sub-forms list's review item opens the review.
 */
class MenuClickListener(val kind: Int, val fragment: Fragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean =
        kind == 12 && item.itemId == com.solbeno.presentation.R.id.reviewCaptures && (fragment as SubFormsFragment).openReview()
}

/** The same listener under the name the folios and sub-forms toolbars use. */
typealias ToolbarMenuListener = MenuClickListener
