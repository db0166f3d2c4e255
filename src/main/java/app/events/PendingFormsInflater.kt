/*
 * Function object that lets the fragment return the pending-forms binding's inflate from
 * getBindingInflater, passing all three arguments straight through.
 */
package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.databinding.PendingFormsBinding

object PendingFormsInflater : (LayoutInflater, ViewGroup?, Boolean) -> PendingFormsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): PendingFormsBinding = PendingFormsBinding.inflate(inflater, parent, attachToParent)
}
