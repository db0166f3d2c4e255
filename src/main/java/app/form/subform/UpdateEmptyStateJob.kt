/*
 * Applies a `SelectionBinder` built from 0 and whether the list is empty, then refreshes the form.
 */
package app.form.subform

suspend fun updateEmptyState(
    fragment: SubFormFragment,
    attachments: List<Any?>
) {
    fragment.runWithBinding(
        SelectionBinder(
            0,
            attachments.isEmpty()
        )
    )
    fragment.refreshForm()
}
