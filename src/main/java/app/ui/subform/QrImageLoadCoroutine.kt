/*
 * Shows the generated image when the URI string is non-blank, otherwise a fallback drawable, and
 * then refreshes the status label.
 */
package app.ui.subform

import android.net.Uri
import app.analytics.loadImageDefault

internal suspend fun SubFormTextField.QrImageLoadCoroutine(uri: Uri?) {
	val path = uri?.toString()
	if (!path.isNullOrBlank()) {
		binding?.startImage?.setTag(2131296623, uri)
		binding?.startImage?.loadImageDefault(uri?.path.toString())
	} else {
		binding?.startImage?.setImageResource(2131231074)
	}
	runWithBindingSuspend {
		StatusTextCoroutine(it)
	}
}
