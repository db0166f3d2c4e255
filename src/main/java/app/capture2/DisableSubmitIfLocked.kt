/*
 * Turns off the submit icon's click listener and disables the icon when the built sub-form is a
 * locked CodeList, and otherwise changes nothing.
 */
package app.capture2

import com.solbeno.presentation.databinding.SubFormMultiCodesBinding

class DisableSubmitIfLocked(private val owner: PhotoCaptureFragment) {
    suspend fun run(binding: SubFormMultiCodesBinding) { if ((owner.buildSubForm() as? app.codes.CodeList)?.isLocked == true) { binding.icon.setOnClickListener(null); binding.icon.setEnabled(false) }; return }
}
