/*
 * Picks the label text, label background and header visibility for the codes sub-form from what
 * owner.buildSubForm() returns.
 */
package app.capture2

import com.solbeno.presentation.databinding.SubFormMultiCodesBinding

class BindEmptyState(private val owner: PhotoCaptureFragment) {
    suspend fun run(binding: SubFormMultiCodesBinding) {
        val codesState = owner.buildSubForm() as? app.codes.CodeList
        // Results that are not a CodeList leave the label and header unchanged.
        if (codesState == null) { return }
        // Update label text and background from the limit and the codes; show the header only when empty
        if (codesState.isLimited) {
            if (codesState.codes.isEmpty()) {
                binding.label.setText(2131886276)
                binding.label.setBackgroundResource(2131230877)
            } else {
                binding.label.setText(2131886198)
                binding.label.setBackgroundResource(2131230879)
            }
        } else {
            // A list with codes gets the same text and background whether it is limited or not, so
            // only the empty cases differ.
            if (codesState.codes.isNotEmpty()) {
                binding.label.setText(2131886198)
                binding.label.setBackgroundResource(2131230879)
            } else {
                binding.label.setText(2131886495)
                binding.label.setBackgroundResource(2131230878)
            }
        }
        // Header visibility depends only on emptiness, not on isLimited.
        if (codesState.codes.isEmpty()) {
            app.analytics.ViewUtils.show(binding.header)
        } else {
            app.analytics.ViewUtils.hide(binding.header)
        }
        return
    }
}
