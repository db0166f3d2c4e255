/*
 * Inflates the PIN auth view binding, passing inflater, parent and attach flag straight through,
 * for BindingFragment.
 */
package app.pinauth

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.databinding.PinAuthViewBinding

object PinAuthInflater : (LayoutInflater, ViewGroup?, Boolean) -> PinAuthViewBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): PinAuthViewBinding = PinAuthViewBinding.inflate(p1, p2, p3)
}
