/*
 * Wires the fragment in as listener on the photo subform views, choosing which listeners by a type
 * code. Instances are callable, so they can be passed as a binding callback.
 */
package photoform

import app.binding.SubformPhotoBinding
import app.capture.SubFormCaptureContainerFragment

class ViewBinder(
    private val fragment: HistoryFragment,
    private val type: Int
) : (SubformPhotoBinding) -> Unit {
    fun bind(binding: SubformPhotoBinding) {
        when (type) {
            // Type 0 only watches description edits. Any other value adds click and focus
            // listeners and starts a capture session on the fragment's subform state when that is
            // non-null.
            0 -> binding.txtPhotoDescription.addTextChangedListener(fragment)
            else -> {
                binding.icon.setOnClickListener(fragment)
                binding.btnBack.setOnClickListener(fragment)
                binding.txtPhotoDescription.onFocusChangeListener = fragment
                (fragment.subFormState as SubFormCaptureContainerFragment?)?.startCaptureSession()
            }
        }
    }

    override fun invoke(obj: SubformPhotoBinding) = bind(obj)
}
