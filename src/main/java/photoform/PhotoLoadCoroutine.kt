/*
 * Binds a photo summary into the fragment's subform binding through bindPhoto.
 */
package photoform

import forms.ui.FormSummaryUi

internal suspend inline fun HistoryFragment.loadPhoto(
    photo: FormSummaryUi?
) {
    runWithBindingSuspend { bindPhoto(it, photo, this@loadPhoto) }
}
