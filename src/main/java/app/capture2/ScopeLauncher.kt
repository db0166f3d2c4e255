/*
 * A Runnable that launches a coroutine in the owner's view lifecycle scope. Kind 0 runs
 * ReloadCodesAction and any other kind runs LoadCodesAction, and both end in
 * owner.reloadCaptures().
 */
package app.capture2

import kotlinx.coroutines.launch
import util.reflect.CoroutineScopes

class ScopeLauncher(private val kind: Int, private val owner: PhotoCaptureFragment) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { val i0: Int = PhotoCaptureFragment.INDEX_NONE;
                // run must be called while the owner has a view, because the scope comes from its
                // view lifecycle owner.
                val scope = CoroutineScopes.lifecycleScope(owner.getViewLifecycleOwner());
                scope.launch { ReloadCodesAction(owner).run() } }
            else -> { val i1: Int = PhotoCaptureFragment.INDEX_NONE;
                val scope = CoroutineScopes.lifecycleScope(owner.getViewLifecycleOwner());
                scope.launch { LoadCodesAction(owner).run() } }
        }
    }
}
