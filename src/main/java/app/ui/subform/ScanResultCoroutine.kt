/*
 * Handles a scan result by storing the payload on the root view's tag and keeping the first code
 * seen. It uses the payload's own image URI, or generates one when its path is blank, and binds
 * the view on the main thread.
 */
package app.ui.subform

import app.barcode2.generateBarcode
import app.payload.CodePayload
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.SubFormQrCodeBinding
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SubFormTextField.ScanResultCoroutine(
	binding: SubFormQrCodeBinding,
	item: FormSummaryUi?
) {
	// Items that are null or not a CodePayload are ignored.
	if (item is CodePayload) {
		binding.root.setTag(R.id.payload_multiples, item)
		if (text == null) {
			text = item.code
		}
		val path = item.uri.path
		val qrImageUri = if (!path.isNullOrBlank()) {
			item.uri
		} else {
			context?.let {
				generateBarcode(
					it, item.getTimestamp(),
					item.code, item.format, item.getAddress()
				)
			}
		}
		withContext(Dispatchers.Main) {
			FormBindCoroutine(binding, item, qrImageUri)
		}
	}
}
