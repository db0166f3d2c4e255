/*
 * Renders a control's options as checkboxes inside a LinearLayout and keeps the control's data in
 * step with them. On each toggle it rebuilds a response string from every checkbox, copies each
 * checked state back into the matching option, and shows an error underline when the control is
 * required and nothing is checked. It then asks the hosting fragment to reload the form. bind must
 * run first: it stores the control and creates the checkboxes in option order, and the toggle
 * handler relies on that order to pair child i with option i.
 */
package app.catalog2

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import app.R
import app.binding.TextBinding
import app.catalog.CatalogSubFormFragment
import app.parse.BasicControl
import app.parse.Option
import com.google.android.material.checkbox.MaterialCheckBox
import layout.ChoiceLayoutParams

class CheckboxChoiceHolder(
    private val binding: TextBinding,
) : BaseControl(binding), CompoundButton.OnCheckedChangeListener {
    /**
     * Set by bind. While it is null, a toggle still builds the string but stores nothing and
     * changes no background.
     */
    private var control: BasicControl? = null

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView != null) {
            // Collects one "id,label,checked|" entry per checkbox in child order. For example, ids
            // 3 and 4 with labels "A" and "B,C", only the second checked, give "3,A,0|4,B@@@C,1|".
            var ans = ""
            val childCount = (binding.text as LinearLayout).childCount
            for (i1 in 0 until childCount) {
                // Child i1 is the checkbox bind created for configs[i1], so the same index is used
                // to write the checked state back into that option.
                val cb = (binding.text as LinearLayout).getChildAt(i1) as CheckBox
                val st_cb_status = if (cb.isChecked) 1 else 0
                // Commas inside a label become "@@@" so they cannot be read as the field
                // separator.
                val cb_label = cb.text.toString().replace(",".toRegex(), "@@@")

                // Each entry is written as "id,label,checked|"
                ans += String.format(
                    "%s,%s,%s|",
                    cb.id, cb_label, st_cb_status
                )

                (control?.configs as List<Option>?)?.also { children ->
                    children[i1].selected = cb.isChecked
                }
            }
            // all0 is computed from the options just updated, so it matches the current
            // checkboxes. When nothing is checked the response is cleared rather than set to a
            // string of zero entries.
            control?.also { control ->
                val all0 = (control.configs as List<Option>).all {
                    !it.selected
                }
                if (all0) {
                    control.response = ""
                } else {
                    control.response = ans
                }
                if (control.isRequired && all0) {
                    (binding.text as LinearLayout).setBackgroundResource(R.drawable.bottom_line_error)
                } else {
                    (binding.text as LinearLayout).setBackgroundResource(R.drawable.bottom_line_accent)
                }
                // The listener is cast to CatalogSubFormFragment, so a listener of any other type
                // throws ClassCastException here.
                listener?.also { listener ->
                    (listener as CatalogSubFormFragment).reloadForm()
                }
            }
        }
    }

    /**
     * Stores the control and rebuilds the checkbox list from its options, then sets the initial
     * underline from the options' stored selected flags.
     */
    override fun bind(control: BasicControl) {
        this.control = control

        (binding.text as LinearLayout).apply {
            isEnabled = control.isEditable
            // Clearing old views on rebind keeps child indices aligned with option indices.
            removeAllViews()

            // A single params object is shared by every checkbox, so they all get the same
            // margins.
            val linLayoutParams: ViewGroup.MarginLayoutParams = ChoiceLayoutParams()
            (control.configs as List<Option>).forEach {
                val checkBox = MaterialCheckBox((binding.root as LinearLayout).context, null)
                checkBox.minimumHeight = 56
                linLayoutParams.setMargins(15, 5, 0, 20)
                checkBox.layoutParams = linLayoutParams

                checkBox.setPadding(10, 0, 28, 0)
                checkBox.id = it.id
                checkBox.text = it.value
                checkBox.isChecked = it.selected
                checkBox.isEnabled = control.isEditable
                addView(checkBox)

                // The listener is attached only after isChecked is set, so the initial states do
                // not trigger onCheckedChanged during bind.
                checkBox.setOnCheckedChangeListener(this@CheckboxChoiceHolder)
            }
            if ((control.configs as List<Option>).all {
                    !it.selected
                } and control.isRequired) {
                (binding.text as LinearLayout).setBackgroundResource(R.drawable.bottom_line_error)
            } else {
                (binding.text as LinearLayout).setBackgroundResource(R.drawable.bottom_line_accent)
            }
        }
    }

    override fun unbind() {

    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
