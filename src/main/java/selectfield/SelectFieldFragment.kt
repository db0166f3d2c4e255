package selectfield

import com.solbeno.presentation.R
import fieldmodel.FieldOption
import formui.FieldFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A select field of a form: the option picked (its id) is the field's value. */
class SelectFieldFragment : FieldFragment(R.layout.list) {
    suspend fun saveOption(option: FieldOption, fieldId: String) = withContext(Dispatchers.Main) {
        saveValue(option.id)
    }
}
