package textfield

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.events2.ChatDetailAction
import com.solbeno.presentation.R
import databinding.TextFieldBinding
import formui.FieldFragment

/** A text field of a form (layout text_field); what is typed is the field's value. */
class TextFieldFragment : FieldFragment(R.layout.text_field), TextWatcher {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ChatDetailAction(7, this).invoke(TextFieldBinding.bind(view))
    }

    /** The action button clears the field. */
    fun onActionClick() {
        view?.let { TextFieldBinding.bind(it).input.text.clear() }
    }

    override fun afterTextChanged(s: Editable?) = saveValue(s?.toString())
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
