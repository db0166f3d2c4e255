/*
 * Applies a page of catalog data to the field fieldKey at the fragment's optionIndex and submits
 * the new list on the main thread. It then asks the capture container to refresh its repeater.
 */
package app.catalog

import app.capture.SubFormCaptureContainerFragment
import app.vision.telemetry.updateControlValue
import app.parse.CatalogConfig
import app.parse.CatalogDataSource
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun subFormPageCoroutine(
    fragment: CatalogSubFormFragment,
    fieldKey: String,
    page: CatalogDataSource?
) {
    val data = fragment.formModel?.currentList?.let { controls -> updateControlValue(controls,
        fieldKey,
        "",
        dataSource = page,
        index = fragment.optionIndex
    ) }
    withContext(Dispatchers.Main) {
        fragment.formModel?.submitList(data)
    }
    // With no page, only the list update happens and the repeater is left alone.
    if (page != null) {
        val control = fragment.formModel?.currentList?.find { it.id == fieldKey }
        val catalog = control?.configs as? CatalogConfig
        // count is 0 when the control is absent or its configs is not a CatalogConfig. In that
        // case any optionIndex of 0 or more takes the else branch.
        val count = catalog?.optionList?.size ?: 0

        if (fragment.optionIndex < count) {
            (fragment.subFormState as SubFormCaptureContainerFragment?)
                ?.refreshRepeaterAfterDelay(page.id)
        } else {
            // Past the last option, the repeater is refreshed under a fresh random id instead of
            // page.id.
            val baseId = UUID.randomUUID().toString()
            // A second id is generated but not used
            val suffix = UUID.randomUUID().toString()
            (fragment.subFormState as SubFormCaptureContainerFragment?)
                ?.refreshRepeaterAfterDelay(baseId)
        }
    }
}
