package app.activities

import app.binding.ImageProgressListBinding
import com.solbeno.presentation.R

/** Once the camera has been moved, the location button no longer shows the map following the device. */
object ClearMapBindingAction : (ImageProgressListBinding) -> Unit {
    override fun invoke(binding: ImageProgressListBinding) {
        binding.image.setImageResource(R.drawable.ic_location_inactive_pink_52dp)
    }
}
