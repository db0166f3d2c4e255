/*
 * Refreshes the subform button state through the fragment's binding runner.
 */
package photoform

suspend inline fun HistoryFragment.setupButtonState() {
    runWithBindingSuspend { updateButtonState(it) }
}
