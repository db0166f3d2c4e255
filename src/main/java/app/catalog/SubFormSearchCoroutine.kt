/*
 * Treats parentTargetGroup as the search text and writes it into the field parentTargetId of the
 * current control list. The result is submitted on the main thread, and nothing happens without a
 * list.
 */
package app.catalog

import app.vision.telemetry.updateControlValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun subFormSearchCoroutine(
    fragment: CatalogSubFormFragment,
    parentTargetId: String,
    parentTargetGroup: String
) {
    val searchText = parentTargetGroup
    val fields = fragment.formModel?.currentList ?: return
    val data = updateControlValue(fields, parentTargetId, searchText)
    withContext(Dispatchers.Main) {
        fragment.formModel?.submitList(data)
    }
}
