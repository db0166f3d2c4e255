/*
 * Builds a QR_CODE barcode for the typed text, using ids from the payload stored on the root
 * view's tag. It then passes the resulting URI to the image loader on the main thread.
 */
package app.ui.subform

import android.net.Uri
import app.barcode2.generateBarcode
import app.payload.CodePayload
import com.solbeno.presentation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SubFormTextField.QrCodeGenerateCoroutine(text: CharSequence?) {
	// This returns silently until ScanResultCoroutine has stored a payload in this tag.
	val payloadQr: CodePayload = binding?.root?.getTag(R.id.payload_multiples) as? CodePayload ?: return
	val uriQr: Uri? = context?.let { context -> generateBarcode(
		context,
		payloadQr.subFormId,
		text.toString(),
		"QR_CODE",
		payloadQr.captureId
	) }
	withContext(Dispatchers.Main) {
		QrImageLoadCoroutine(uriQr)
	}
}
