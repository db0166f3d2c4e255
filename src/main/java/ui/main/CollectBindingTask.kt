/*
 * Suspends, passing every settingFlowTwo value to StateCollector kind 14 with the binding.
 */
package ui.main

import app.binding.MainViewBinding
import app.settings.StateCollector

internal suspend fun collectBindingTask(fragment: FormViewModel, binding: MainViewBinding) { fragment.viewModel.settingFlowTwo.collect(StateCollector(14, binding, fragment)) }
