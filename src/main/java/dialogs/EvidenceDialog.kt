package dialogs

import android.text.SpannableString
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.payload.CodePayload
import com.solbeno.presentation.R

/** The dialog struct of a code capture of dialog type [type]: the codes title over the read code. */
fun EvidenceDialog(type: Int, payload: CodePayload): DialogStructUi =
    DialogStructUi(R.string.codes_title, SpannableString(payload.code), false, true, emptyList<DialogButtonStructUi>(), type)
