/*
 * Regenerates the QR image from the text whenever the owner's lifecycle is at least STARTED.
 */
package app.ui.subform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SubFormTextField.FormStartCoroutine(text: CharSequence?) {
	repeatOnLifecycle(Lifecycle.State.STARTED) {
		QrCodeGenerateCoroutine(text)
	}
}
