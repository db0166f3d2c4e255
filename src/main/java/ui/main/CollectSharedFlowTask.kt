/*
 * Suspends, passing each emitted event to StateEventCollector kind 1.
 */
package ui.main

internal suspend fun collectSharedFlowTask(fragment: FormViewModel) { fragment.viewModel.events.collect(StateEventCollector(fragment, 1)) }
