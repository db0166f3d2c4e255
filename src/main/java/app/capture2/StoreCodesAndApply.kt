/*
 * For a CodeList result, tags the binding root with it and makes owner.captures match its codes.
 * It then switches to Main to run ApplyCodesOnMain.
 */
package app.capture2

import com.solbeno.presentation.databinding.SubFormMultiCodesBinding

class StoreCodesAndApply(private val result: forms.ui.FormSummaryUi, private val owner: PhotoCaptureFragment) {
    suspend fun run(binding: SubFormMultiCodesBinding) {
        if (result !is app.codes.CodeList) return
        binding.getRoot().setTag(2131296823, result)
        // Clearing before addAll leaves captures holding exactly result.codes, with no entries
        // left over from an earlier load.
        owner.captures.clear()
        owner.captures.addAll(result.codes)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { ApplyCodesOnMain(result, owner).run() }
        return
    }
}
