/*
 * Writes query into the field fieldKey of the current control list and submits the result on the
 * main thread. If there is no formModel or list, nothing happens.
 */
package app.catalog

import app.vision.telemetry.updateControlValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun subFormFilterCoroutine(
    fragment: CatalogSubFormFragment,
    fieldKey: String,
    query: String
) {
    val fields = fragment.formModel?.currentList ?: return
    val data = updateControlValue(fields, fieldKey, query)
    withContext(Dispatchers.Main) {
        fragment.formModel?.submitList(data)
    }
}
