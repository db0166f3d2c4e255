/*
 * Suspending call that refreshes the given fragment's form.
 */
package app.form.subform

suspend fun refreshJob(fragment: SubFormFragment) {
   fragment.refreshForm()
}
