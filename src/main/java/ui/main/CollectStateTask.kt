/*
 * Suspends, passing each settingFlowThree value to StateEventCollector kind 0.
 */
package ui.main

internal suspend fun collectStateTask(fragment: FormViewModel) { fragment.viewModel.settingFlowThree.collect(StateEventCollector(fragment, 0)) }
