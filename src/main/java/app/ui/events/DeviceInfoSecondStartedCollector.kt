/*
 * Collects resultFlow only while the fragment is at least STARTED, and restarts collection on each
 * return.
 */
package app.ui.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun DeviceInfoFragment.collectResultFlowWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectResultFlow()
    }
}
