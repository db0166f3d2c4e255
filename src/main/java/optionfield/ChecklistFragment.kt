package optionfield

import com.solbeno.presentation.R
import databinding.OptionRowBinding
import formui.FieldFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A checklist field of a form (rows of layout option_row): the checked rows' texts, comma-separated, are its value. */
class ChecklistFragment : FieldFragment(R.layout.list) {
    suspend fun saveRow(row: OptionRowBinding, fieldId: String) = withContext(Dispatchers.Main) {
        val text = row.check.text.toString()
        val checked = value.orEmpty().split(",").filter { it.isNotEmpty() && it != text }
        saveValue((if (row.check.isChecked) checked + text else checked).joinToString(","))
    }
}
