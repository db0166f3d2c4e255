package presentation.subform

import com.solbeno.presentation.databinding.UnknownSubFormBinding

// Type: (UnknownSubFormBinding) -> Unit
object SubFormBindingAction : (UnknownSubFormBinding) -> Unit {
    /**
     * No-op action passed to runWithBinding, because this layout needs no setup.
     */
    override fun invoke(binding: UnknownSubFormBinding) {
        // Nothing to set up on this binding.
    }
}
