package app.form.subform

suspend fun updateEmptyState(
    fragment: SubFormFragment,
    attachments: List<Any?>
) {
    // Passes true when there are no attachments, so the empty state shows only for an empty list.
    fragment.updateState(
        SelectionBinder(
            0,
            attachments.isEmpty()
        )
    )
    SubFormFragment.refreshForm(fragment)
}
