/*
 * A callback whose kind picks its job. Kind 0 attaches the owner's adapter to the list. Kind 1
 * takes a CodePayload and launches form submission on the form view model's IO dispatcher. Any
 * other kind does the full view setup.
 */
package app.capture2

import com.google.android.material.datepicker.n_2
import com.solbeno.presentation.databinding.SubFormMultiCodesBinding
import app.forms.formSubmitCoroutine
import kotlinx.coroutines.launch

class BindingInitializer(private val kind: Int, private val owner: PhotoCaptureFragment) : Function1<Any?, kotlin.Unit> {
    fun bindView(binding: SubFormMultiCodesBinding) {
        when (kind) {
            // Kind 0 only wires the RecyclerView and touches nothing else.
            0 -> { binding.list.setAdapter(owner.adapter) }
            else -> { val i0: Int = PhotoCaptureFragment.INDEX_NONE;
                // Attach the adapter to the current binding, if there is one
                owner.binding?.let { BindingInitializer(0, owner).invoke(it) }
                // Set up the submit button and start the capture session
                binding.icon.setOnClickListener(n_2(13, owner))
                // The capture session starts only when subFormState is set, after the adapter and
                // the click listener are in place.
                if (owner.subFormState != null) { (owner.subFormState as app.capture.SubFormCaptureContainerFragment).startCaptureSession() } }
        }
    }
    /**
     * Kind 1 expects a CodePayload. It does nothing when subFormState is null. Otherwise
     * formSubmitCoroutine gets the code's capture, sub-form and code ids, its repeaterSubGroupId
     * as the sub-group, and a callback that runs dismissCapture(vm, code).
     */
    override fun invoke(p1: Any?) { when (kind) { 0 -> bindView(p1 as SubFormMultiCodesBinding); 1 -> { val code = p1 as app.payload.CodePayload; val i1: Int = PhotoCaptureFragment.INDEX_NONE; if (owner.subFormState != null) { val vm = (owner.subFormState as app.capture.SubFormCaptureContainerFragment); val vmSub = vm.getFormViewModel(); val onDismiss: suspend () -> Unit = { app.capture.dismissCapture(vm, code) }; val captureId = code.captureId; val subFormId = code.subFormId; val codeId = code.code; val repeaterSubGroupId = code.repeaterSubGroupId; val subGroupId = repeaterSubGroupId; val scope = app.task.ViewModelScopes.viewModelScope(vmSub); scope.launch(context = vmSub.dispatcher.ioContext) { vmSub.formSubmitCoroutine(captureId, subFormId, codeId, subGroupId, onDismiss) } } } else -> bindView(p1 as SubFormMultiCodesBinding) } }
}
