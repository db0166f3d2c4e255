package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solbeno.presentation.R

/** View bindings of the field, list and status layouts (text_field, form, option_row, …). */
internal fun <T : View> View.required(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

internal fun inflateLayout(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attachToParent: Boolean): View {
    val view = inflater.inflate(layout, parent, false)
    if (attachToParent) parent!!.addView(view)
    return view
}

class TextFieldBinding(private val rootView: LinearLayout, val input: EditText, val actionButton: MaterialButton) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = TextFieldBinding(view as LinearLayout, view.required(R.id.input), view.required(R.id.actionButton))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.text_field, parent, attachToParent))
    }
}

class NumberFieldBinding(private val rootView: LinearLayout, val input: EditText, val actionButton: MaterialButton) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = NumberFieldBinding(view as LinearLayout, view.required(R.id.input), view.required(R.id.actionButton))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.number_field, parent, attachToParent))
    }
}

class CodeFieldBinding(private val rootView: LinearLayout, val inputLayout: TextInputLayout, val input: TextInputEditText) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = CodeFieldBinding(view as LinearLayout, view.required(R.id.inputLayout), view.required(R.id.input))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.code_field, parent, attachToParent))
    }
}

class DateFieldBinding(
    private val rootView: LinearLayout, val valueText: TextView, val dateButton: MaterialButton,
    val timeButton: MaterialButton, val pickerButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = DateFieldBinding(view as LinearLayout, view.required(R.id.valueText),
            view.required(R.id.dateButton), view.required(R.id.timeButton), view.required(R.id.pickerButton))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.date_field, parent, attachToParent))
    }
}

class OptionRowBinding(private val rootView: LinearLayout, val check: MaterialCheckBox) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = OptionRowBinding(view as LinearLayout, view.required(R.id.check))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.option_row, parent, attachToParent))
    }
}

class SectionListBinding(private val rootView: FrameLayout, val list: RecyclerView) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = SectionListBinding(view as FrameLayout, view.required(R.id.list))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.section_list, parent, attachToParent))
    }
}

class SectionDetailBinding(private val rootView: FrameLayout, val list: RecyclerView) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = SectionDetailBinding(view as FrameLayout, view.required(R.id.list))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.section_detail, parent, attachToParent))
    }
}

class FormBinding(
    private val rootView: FrameLayout, val toolbar: MaterialToolbar, val title: TextView,
    val list: RecyclerView, val saveButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = FormBinding(view as FrameLayout, view.required(R.id.toolbar), view.required(R.id.title),
            view.required(R.id.list), view.required(R.id.saveButton))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.form, parent, attachToParent))
    }
}

class DeviceStatusBinding(
    private val rootView: LinearLayout, val cameraIndicator: AppCompatImageView, val dataIndicator: AppCompatImageView,
    val bluetoothIndicator: AppCompatImageView, val gpsIndicator: AppCompatImageView, val refreshButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
    companion object {
        @JvmStatic fun bind(view: View) = DeviceStatusBinding(view as LinearLayout, view.required(R.id.cameraIndicator),
            view.required(R.id.dataIndicator), view.required(R.id.bluetoothIndicator), view.required(R.id.gpsIndicator),
            view.required(R.id.refreshButton))
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflateLayout(inflater, R.layout.device_status, parent, attachToParent))
    }
}
