package app.filter

import app.parse.CatalogDataSource
import kotlinx.coroutines.CoroutineScope
import ui.adapters.MenuAdapter

/** Hands the filtered rows to the search sheet's list, on the main thread. */
class FilterResultTask(private val adapter: MenuAdapter, private val rows: List<CatalogDataSource>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.submitList(rows)
    }
}
