/*
 * Supplies a function object that inflates the sub-form capture container binding, so it can be
 * passed anywhere a three-argument inflate function is expected.
 */
package app.capture

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.databinding.SubFormCaptureContainerViewBinding

object CaptureContainerBinder : (LayoutInflater, ViewGroup?, Boolean) -> SubFormCaptureContainerViewBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SubFormCaptureContainerViewBinding {
        return SubFormCaptureContainerViewBinding.inflate(inflater, parent, attachToParent)
    }
}
