/*
 * Regenerates a CODE_128 barcode image from the typed text each time the fragment's lifecycle
 * reaches STARTED. It uses the payload that resolveBarCode stored on the binding root, then
 * refreshes the preview image and the status label on the main thread.
 */
package app.barcode

import androidx.lifecycle.Lifecycle
import app.analytics.loadImage
import app.payload.CodePayload
import app.barcode2.generateBarcode
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BarCodeFragment.repeatOnStarted(barCodeText: CharSequence?) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Reads the payload stored under the same tag key by resolveBarCode; without one, this
        // STARTED run does nothing.
        val codePayload = binding?.root?.getTag(2131296823) as? CodePayload ?: return@repeatOnLifecycle

        // A null context leaves uri null, which falls through to the placeholder image below.
        val uri = context?.let { context ->
            generateBarcode(
                context,
                codePayload.subFormId,
                barCodeText.toString(),
                "CODE_128",
                codePayload.captureId
            )
        }

        withContext(Dispatchers.Main) {
            if (uri?.toString()?.isNotBlank() == true) {
                binding?.startImage?.setTag(2131296623, uri)
                binding?.run {
                    loadImage(startImage, uri?.path.toString(), false, false, true)
                }
            } else {
                binding?.startImage?.setImageResource(2131231074)
            }
            runWithBindingSuspend {
                (buildEntry() as? CodePayload)?.let { payload ->
                    val code = payload.code

                    // An entry that is not required gets the first label; a required entry gets
                    // the second if code or format is blank, otherwise the third.
                    if (!payload.isRequired) {
                        it.label.setText(2131886495)
                        it.label.setBackgroundResource(2131230878)
                    } else if (code.isBlank() || payload.format.isBlank()) {
                        it.label.setText(2131886276)
                        it.label.setBackgroundResource(2131230877)
                    } else if (code.isNotBlank() && payload.format.isNotBlank()) {
                        it.label.setText(2131886198)
                        it.label.setBackgroundResource(2131230879)
                    }
                    // True once the code differs from the first code recorded in resolveBarCode,
                    // e.g. lastText "A" and code "AB" give true.
                    loading = lastText != code
                }
            }
        }
    }
}
