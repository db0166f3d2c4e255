/*
 * Function object that inflates the reject-forms binding, passing its three arguments straight to
 * the binding's inflate.
 */
package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.databinding.RejectFormsBinding

object RejectFormsInflater : (LayoutInflater, ViewGroup?, Boolean) -> RejectFormsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RejectFormsBinding = RejectFormsBinding.inflate(inflater, parent, attachToParent)
}
