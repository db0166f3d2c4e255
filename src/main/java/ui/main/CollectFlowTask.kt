/*
 * Suspends, passing each settingFlowOne value to StateEventCollector kind 2.
 */
package ui.main

internal suspend fun collectFlowTask(fragment: FormViewModel) { fragment.viewModel.settingFlowOne.collect(StateEventCollector(fragment, 2)) }
