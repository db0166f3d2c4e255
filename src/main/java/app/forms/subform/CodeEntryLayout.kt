package app.forms.subform

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged

/** The code entry of the type-16 sub-form: a code typed in, or read from a QR code, per [mode]. */
class CodeEntryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class Mode { QR, TEXT, BOTH }

    private val entry = EditText(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    /** A QR-only entry takes no typing. */
    var mode: Mode = Mode.BOTH
        set(value) { field = value; entry.isEnabled = value != Mode.QR }

    /** [listener] hears every change of the code (with no checked id). */
    fun setListener(listener: (Int?) -> Unit) = entry.doAfterTextChanged { listener(null) }

    fun content(): String = entry.text?.toString() ?: ""
}
