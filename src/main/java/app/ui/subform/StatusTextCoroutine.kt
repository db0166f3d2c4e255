/*
 * Picks one of three label texts and backgrounds: not required, required with a blank code or
 * format, or required with both filled. It then updates pending.
 */
package app.ui.subform

import app.payload.CodePayload
import com.solbeno.presentation.databinding.SubFormQrCodeBinding

internal suspend fun SubFormTextField.StatusTextCoroutine(
	binding: SubFormQrCodeBinding
) {
	// When the built payload is not a CodePayload, this returns without changing either the label
	// or pending.
	val ITEM: CodePayload = buildPayload() as? CodePayload ?: return
	val codeValue = ITEM.code
	val REQ = ITEM.isRequired
	if (!REQ) {
		binding.label.setText(2131886495)
		binding.label.setBackgroundResource(2131230878)
	} else if (codeValue.isBlank() || ITEM.format.isBlank()) {
		binding.label.setText(2131886276)
		binding.label.setBackgroundResource(2131230877)
	} else if (!codeValue.isBlank() && !ITEM.format.isBlank()) {
		binding.label.setText(2131886198)
		binding.label.setBackgroundResource(2131230879)
	}
	// Pending while the current code differs from the first one seen.
	pending = text != codeValue
}
