/*
 * Refreshes one field from its catalog's status. It finds the control whose id equals fieldKey and
 * returns early unless that control's configs is a CatalogConfig. It then builds an updated
 * control list with regenerate set and submits it on the main thread.
 */
package app.catalog

import app.vision.telemetry.updateControlValue
import app.parse.CatalogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun subFormFieldCoroutine(
    fragment: CatalogSubFormFragment,
    fieldKey: String
) {
    val control = fragment.formModel?.currentList?.find { it.id == fieldKey }
    val catalog = control?.configs as? CatalogConfig ?: return

    val data = fragment.formModel?.currentList?.let { controls -> updateControlValue(controls,
        fieldKey,
        "",
        item = catalog.status,
        regenerate = true
    ) }
    withContext(Dispatchers.Main) {
        fragment.formModel?.submitList(data)
    }
}
