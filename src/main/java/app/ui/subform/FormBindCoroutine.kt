/*
 * Puts a scanned code into the text area without the field's own text watcher seeing the change.
 * It then shows the QR image when the URI is non-blank, or a fallback drawable otherwise, and
 * refreshes the status label.
 */
package app.ui.subform

import android.net.Uri
import app.analytics.loadImageDefault
import app.payload.CodePayload
import com.solbeno.presentation.databinding.SubFormQrCodeBinding
import forms.ui.FormSummaryUi

internal suspend fun SubFormTextField.FormBindCoroutine(
   binding: SubFormQrCodeBinding,
   item: FormSummaryUi,
   qrImageUri: Uri?
) {
	binding.root.requestFocus()
	val textArea = binding.textArea
	// The listener is detached around setText so this programmatic update is not reported back to
	// this field as an edit.
	textArea.removeTextChangedListener(this)
	textArea.setText((item as CodePayload).code)
	textArea.clearFocus()
	textArea.addTextChangedListener(this)
	if (!qrImageUri?.toString().isNullOrBlank()) {
		binding.startImage.setTag(2131296623, qrImageUri)
		this.binding?.startImage?.loadImageDefault(qrImageUri?.path.toString())
	} else {
		binding.startImage.setImageResource(2131231074)
	}
	runWithBindingSuspend {
		StatusTextCoroutine(it)
	}
}
