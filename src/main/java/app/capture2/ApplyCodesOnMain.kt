package app.capture2

import com.solbeno.presentation.databinding.SubFormMultiCodesBinding

class ApplyCodesOnMain(private val result: forms.ui.FormSummaryUi, private val owner: PhotoCaptureFragment) {
    suspend fun run() {
        // The rows of the codes StoreCodesAndApply has just put in the captures.
        owner.adapter?.submitList(owner.rows())
        owner.reloadCaptures()
        val i0: Int = PhotoCaptureFragment.INDEX_NONE
        val block: suspend (SubFormMultiCodesBinding) -> Unit = { binding -> DisableSubmitIfLocked(owner).run(binding) }
        // The lock check runs only if there is a binding to run it on.
        owner.runWithBindingSuspend(block)
        return
    }
}
