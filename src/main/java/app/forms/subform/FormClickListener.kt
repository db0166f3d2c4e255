/*
 * Handles two click actions on the sub-form, picked by kind. Kind 0 hides the keyboard, then calls
 * showModeFragment(2) through hysteresis on CaptureViewModel. Any other kind builds the form state
 * off the main thread and, only for a FormSummary, starts observeControlChanges with that
 * summary's catalogId.
 */
package app.forms.subform

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.capture.CaptureViewModel
import app.parse.FormSummary
import app.vision.telemetry.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FormClickListener(
    private val fragment: SubFormFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ScreenUtils.hideKeyboard(view)
                fragment.hysteresis<CaptureViewModel> { showModeFragment(2) }
            }
            else -> {
                // The coroutine belongs to the view's lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed, and buildFormState runs on the IO dispatcher.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    when (val formState = fragment.buildFormState()) {
                        is FormSummary -> {
                            fragment.hysteresis<CaptureViewModel> { observeControlChanges("00000000-0000-0000-0000-000000000000", formState.catalogId) }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
