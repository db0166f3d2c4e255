/*
 * Renders a control's options as radio buttons in a RadioGroup. Whenever the checked button
 * changes, it rebuilds a response string from all buttons, copies the checked states into the
 * options, updates the error or accent underline and asks the hosting fragment to reload the form.
 * bind stores the control, recreates the buttons in option order and attaches the group listener.
 * unbind detaches the listener before clearing the check, so clearing writes no response.
 */
package app.catalog2

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.R
import app.binding.TextBinding
import app.catalog.CatalogSubFormFragment
import app.parse.BasicControl
import app.parse.Option
import layout.ChoiceLayoutParams
import com.google.android.material.radiobutton.MaterialRadioButton

class RadioChoiceHolder(
    private val binding: TextBinding,
) : BaseControl(binding), RadioGroup.OnCheckedChangeListener {
    private var control: BasicControl? = null

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each button adds one "id,label,checked|" entry in child order. For example, ids 5 and 6
        // with the second checked give "5,Yes,0|6,No,1|".
        var ans = ""

        val childCount = (binding.text as RadioGroup).childCount
        for (i1 in 0 until childCount) {
            // Child i1 was added by bind for configs[i1], so the index pairs each button with its
            // option.
            val rb = (binding.text as RadioGroup).getChildAt(i1) as RadioButton
            val st_rb_status = if (rb.isChecked) 1 else 0
            // Commas in a label become "@@@" so they cannot be read as the field separator.
            val rb_label = rb.text.toString().replace(",", "@@@")
            // Each entry is written as "id,label,checked|"
            ans += String.format("%s,%s,%s|", rb.id, rb_label, st_rb_status)

            (control?.configs as List<Option>?)?.also { children ->
                children[i1].selected = rb.isChecked
            }

        }
        control?.also { control ->
            control.response = ans
            // Every button adds an entry, so the response is blank here only when the group has no
            // buttons.
            if (control.response.isBlank() && control.isRequired) {
                (binding.text as RadioGroup).setBackgroundResource(R.drawable.bottom_line_error)
            } else {
                (binding.text as RadioGroup).setBackgroundResource(R.drawable.bottom_line_accent)
            }
            listener?.also { listener ->
                (listener as CatalogSubFormFragment).reloadForm()
            }
        }
    }

    override fun bind(control: BasicControl) {
        (binding.text as RadioGroup).isEnabled = control.isEditable
        this.control = control

        (binding.text as RadioGroup).removeAllViews()

        // One params object is shared by every radio button, so all of them get the same margins.
        val linLayoutParams: ViewGroup.MarginLayoutParams = ChoiceLayoutParams()
        (control.configs as List<Option>).forEach {
            val radioButton = MaterialRadioButton((binding.root as RadioGroup).context, null)
            radioButton.minimumHeight = 56
            linLayoutParams.setMargins(15, 5, 20, 5)
            radioButton.layoutParams = linLayoutParams
            radioButton.id = it.id
            radioButton.text = it.value
            radioButton.isChecked = it.selected
            radioButton.isEnabled = control.isEditable

            (binding.text as RadioGroup).addView(radioButton)
        }
        (binding.text as RadioGroup).setOnCheckedChangeListener(this)

        // At bind time the check uses the control's stored response, not one rebuilt from the
        // buttons.
        if (control.response.isBlank() && control.isRequired) {
            (binding.text as RadioGroup).setBackgroundResource(R.drawable.bottom_line_error)
        } else {
            (binding.text as RadioGroup).setBackgroundResource(R.drawable.bottom_line_accent)
        }
    }

    /**
     * The listener is removed first so that clearCheck cannot trigger onCheckedChanged and
     * overwrite the control's response.
     */
    override fun unbind() {
        (binding.text as RadioGroup).setOnCheckedChangeListener(null)
        (binding.text as RadioGroup).clearCheck()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
