package codefield

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.events2.ChatDetailAction
import com.solbeno.presentation.R
import databinding.CodeFieldBinding
import formui.FieldFragment

/**
 * A code field of a form (layout code_field): the input opens only once the network checks pass
 * ([setupInput]); what is typed is the field's value.
 */
class CodeFieldFragment : FieldFragment(R.layout.code_field), TextWatcher {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CodeFieldBinding.bind(view)
        binding.inputLayout.isEnabled = false
        ChatDetailAction(10, this).invoke(binding)
    }

    fun setupInput() {
        view?.let { CodeFieldBinding.bind(it).run {
            inputLayout.isEnabled = true
            input.requestFocus()
        } }
    }

    override fun afterTextChanged(s: Editable?) = saveValue(s?.toString())
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
