/*
 * Runs one of two setup steps on the forms container binding. Variant 0 hands the binding to the
 * activity through ActionLambda variant 26. Any other variant marks the activity as foreground and
 * routes tab, toolbar and search events to the fragment.
 */
package app.events

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import app.ui.actions.ActionLambda
import app.binding.TabsToolbarBinding as FormsContainerViewBinding

class ToolbarBinder(private val fragment: FormsContainerFragment, private val variant: Int) : (FormsContainerViewBinding) -> Unit {
    @Override
    override fun invoke(binding: FormsContainerViewBinding) {
        when (this.variant) {
            0 -> this.fragment.withActivity(ActionLambda(26, this.fragment, binding))
            else -> {
                this.fragment.withActivity(ActivityActions.markForeground)
                binding.tabs.addOnTabSelectedListener(this.fragment)
                val toolbar: Toolbar = binding.toolbar
                // A click on the navigation icon and a click on any menu item both lead to the
                // fragment's back handling; the menu listener returns true to mark the click as
                // handled.
                toolbar.setNavigationOnClickListener(View.OnClickListener { this.fragment.onBackPressed() })
                toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener {
                    this@ToolbarBinder.fragment.onBackPressed()
                    true
                })
                val content = toolbar.getMenu().findItem(2131296920)
                val itemView = content?.getActionView()
                val searchView = itemView as? SearchView
                // Kept on the fragment so that onDestroyView can detach these listeners. It is
                // null when the menu item is missing or its action view is not a SearchView.
                this.fragment.searchView = searchView
                searchView?.setOnQueryTextListener(this.fragment)
                this.fragment.searchView?.setOnQueryTextFocusChangeListener(this.fragment)
            }
        }
    }
}
