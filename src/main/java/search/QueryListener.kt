package search

import androidx.appcompat.widget.SearchView

/**
 * A screen's search box: typing hands the text to [onQueryChanged], submitting it to
 * [submitRepeaterEntry]; [retryLastFetch] loads the list again and [openRootScreen] leaves the
 * screen.
 */
interface QueryListener : SearchView.OnQueryTextListener {

    fun onQueryChanged(queryText: String?)

    fun submitRepeaterEntry(item: String?)

    fun retryLastFetch() {}

    fun openRootScreen() {}

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryChanged(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        submitRepeaterEntry(query)
        return true
    }
}
