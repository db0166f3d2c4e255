package numberfield

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.events2.ChatDetailAction
import com.solbeno.presentation.R
import databinding.NumberFieldBinding
import formui.FieldFragment

/** A number field of a form (layout number_field); what is typed is the field's value. */
class NumberFieldFragment : FieldFragment(R.layout.number_field), TextWatcher {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ChatDetailAction(11, this).invoke(NumberFieldBinding.bind(view))
    }

    /** The action button clears the field. */
    fun onActionClick() {
        view?.let { NumberFieldBinding.bind(it).input.text.clear() }
    }

    override fun afterTextChanged(s: Editable?) = saveValue(s?.toString())
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
