package app.dialog

import kotlinx.coroutines.CoroutineScope

/** Hands the sheet's labels to its list, on the main thread. */
internal class LabelArrayAdapter(private val fragment: ListBottomSheetFragment, private val labels: List<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter?.submitList(labels)
    }
}
