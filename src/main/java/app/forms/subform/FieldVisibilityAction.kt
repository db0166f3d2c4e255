/*
 * One function object with two roles chosen by kind: toggling a layout's visibility when a control
 * is checked, or testing whether an option's value equals a target id.
 */
package app.forms.subform

import app.forms.model.OptionList
import extensions.hide
import extensions.show
import app.binding.SubFormCodeMetadataBinding

internal class FieldVisibilityAction(private val source: Any, private val targetId: Int?, private val kind: Int) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            // kind 0 reacts to a checked radio button, any other kind matches an option value
            0 -> {
                val binding = p1 as SubFormCodeMetadataBinding

                (source as SubFormFragment).complete = true
                // A null targetId, or one matching neither target's id, leaves the layout as it
                // is, but the fragment is still marked complete.
                if (targetId == binding.hideTarget.id) binding.layout.hide() else if (targetId == binding.showTarget.id) binding.layout.show()
                Unit
            }
            else -> {
                val index = (p1 as Number).toInt()
                // An index outside values throws; otherwise the result is a Boolean, e.g.
                // values[2] equal to 5 with targetId 5 gives true.
                val targets = (source as OptionList).values[index]
                return targets == targetId
            }
        }
    }
}
