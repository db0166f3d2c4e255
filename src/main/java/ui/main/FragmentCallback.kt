/*
 * Mode 0 vibrates through IntentHelper and returns Unit. Any other mode returns requireActivity(),
 * which throws if the fragment is detached.
 */
package ui.main

import app.analytics.IntentHelper

internal class FragmentCallback(private val fragment: FormViewModel, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                IntentHelper.vibrate(fragment.context)
                return Unit
            }
            else -> return fragment.requireActivity()
        }
    }
}
