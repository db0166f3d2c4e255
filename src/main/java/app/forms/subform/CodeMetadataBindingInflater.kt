/*
 * Exposes the generated binding's inflate as a three-argument function object, so code that
 * expects (inflater, container, attach) can create a SubFormCodeMetadataBinding.
 */
package app.forms.subform

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SubFormCodeMetadataBinding

internal object CodeMetadataBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SubFormCodeMetadataBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): SubFormCodeMetadataBinding {
        return SubFormCodeMetadataBinding.inflate(inflater, container, attach)
    }
}
