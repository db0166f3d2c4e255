/*
 * Binds a code payload into the barcode sub-form and ignores any other item type. It stores the
 * payload on the root view for repeatOnStarted, reuses its stored image or generates one, and
 * fills the text area. It then sets the preview image and status label on the main thread.
 */
package app.barcode

import app.analytics.loadImage
import app.payload.CodePayload
import app.barcode2.generateBarcode
import com.solbeno.presentation.databinding.SubFormBarCodeBinding
import forms.ui.FormSummaryUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SubFormBarCodeBinding.resolveBarCode(item: FormSummaryUi, fragment: BarCodeFragment) {
    if (item !is CodePayload) {
        return
    }

    root.setTag(2131296823, item)
    // Only the first bound code becomes the baseline that later decides loading.
    if (fragment.lastText == null) {
        fragment.lastText = item.code
    }

    // A stored URI with a non-blank path is reused; otherwise the barcode is generated in the
    // item's own format.
    val uri = if (item.uri.path?.isNotBlank() == true) {
        item.uri
    } else {
        fragment.context?.let { context ->
            generateBarcode(context, item.subFormId, item.code, item.format, item.captureId)
        }
    }

    withContext(Dispatchers.Main) {
        root.requestFocus()
        with(textArea) {
            // The fragment is detached as a text watcher while the text is set, so this
            // programmatic change does not reach its listener.
            removeTextChangedListener(fragment)
            setText(item.code)
            addTextChangedListener(fragment)
        }
        if (uri?.toString()?.isNotBlank() == true) {
            startImage.setTag(2131296623, uri)
            fragment.binding?.run {
                loadImage(startImage, uri?.path.toString(), false, false, true)
            }
        } else {
            startImage.setImageResource(2131231074)
        }

        fragment.runWithBindingSuspend {
            (fragment.buildEntry() as? CodePayload)?.let { payload ->
                val code = payload.code

                if (!payload.isRequired) {
                    label.setText(2131886495)
                    label.setBackgroundResource(2131230878)
                } else if (code.isBlank() || payload.format.isBlank()) {
                    label.setText(2131886276)
                    label.setBackgroundResource(2131230877)
                } else if (code.isNotBlank() && payload.format.isNotBlank()) {
                    label.setText(2131886198)
                    label.setBackgroundResource(2131230879)
                }
                fragment.loading = fragment.lastText != code
            }
        }
    }
}
