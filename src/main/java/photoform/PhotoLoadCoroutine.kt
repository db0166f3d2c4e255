package photoform

import forms.ui.FormSummaryUi

/**
 * Binds photo into the fragment's binding.
 */
internal suspend inline fun HistoryFragment.loadPhoto(
    photo: FormSummaryUi?
) {
    withBinding { bindPhoto(it, photo, this@loadPhoto) }
}
