/*
 * Moves the catalog sub-form that owns a SearchFragment back one option index, then has its
 * sub-form state refresh the repeater with the value.
 */
package app.dialog

import app.catalog.CatalogSubFormFragment as SubFormBasicControls

internal class ItemSelectionTask(
    private val host: SearchFragment,
    private val value: String,
    private val sourceModel: String
) {
    suspend fun execute() {
        val parent = host.parentFragment as SubFormBasicControls
        parent.optionIndex -= 1
        parent.subFormState?.refreshRepeaterAfterDelay((value))
    }
}
