package app.forms.adapter

import U0.K_2
import U0.s0_2
import U0.t_2
import app.analytics.ViewUtils
import app.binding.ContainerBinding
import app.binding.EditTextBinding
import app.binding.LinearTextBinding
import app.binding.MultiLayoutBinding
import app.binding.TextBinding
import app.callback.CatalogCallback
import app.catalog2.BaseControl
import app.catalog2.ButtonControl
import app.catalog2.ButtonHolder
import app.catalog2.CatalogHolder
import app.catalog2.CheckboxChoiceHolder
import app.catalog2.CurrencyFieldHolder
import app.catalog2.EditTextControl
import app.catalog2.LabelHolder
import app.catalog2.MultilineFieldHolder
import app.catalog2.NumericSliderControl
import app.catalog2.ParseResultHolder
import app.catalog2.RadioChoiceHolder
import app.catalog2.SimpleFieldHolder
import app.catalog2.TextFieldHolder
import app.converter.SubFormStatusConverter
import app.parse.BasicControl
import app.parse.CatalogConfig
import app.parse.RecordParser
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import app.vision.telemetry.safeCall
import app.consent.Logger2
import app.metrics.V4_2

/**
 * Adapter for form controls in which each item's type field doubles as its view type.
 */
class FormItemAdapter(diffCallback: t_2<Any?>) : K_2<Any?, s0_2>(diffCallback) {

    var clickListener: CatalogCallback? = null

    /** The controls shown now, and a new list of them, under the names the catalog screen uses. */
    @Suppress("UNCHECKED_CAST")
    val currentList: List<BasicControl> get() = c.f as List<BasicControl>

    fun submitList(list: List<BasicControl>?) = i(list)

    /**
     * The item's type is returned directly, so it must match one of the cases in f or it falls
     * back to the empty holder.
     */
    override fun c(position: Int): Int {
        return (h(position) as BasicControl).type
    }

    override fun d(holder: s0_2, position: Int) {
        val item = h(position) as BasicControl
        when (holder) {
            is BaseControl -> {
                // The listener is set before bind, so bind can already use it; if no listener is
                // set, the holder keeps whatever it had.
                clickListener?.let { holder.setListener(it) }
                holder.bind(item)

                // The flag depends on the type of the item two rows further down
                val nextOption = c.f.getOrNull(position + 2) as BasicControl?
                holder.imeMode = if (nextOption?.type in setOf(2, 13, 16, 7, 8, 9)) 1 else 0
            }
        }
    }

    /**
     * Partial rebinds use string payloads; an empty payload list falls back to a full bind through
     * d.
     */
    override fun e(holder: s0_2, position: Int, payloads: MutableList<Any>) {
        val item = h(position) as BasicControl

        if (payloads.isEmpty()) {
            d(holder, position)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    "cat:items:change" -> {
                        // Payloads that do not match the holder type are ignored, so a stale
                        // payload on a recycled holder does nothing.
                        if (holder is CatalogHolder) {
                            // This cast throws if a catalog item carries some other config type.
                            val catalogOptions = item.configs as CatalogConfig
                            val list = catalogOptions.optionList

                            ViewUtils.show(holder.binding.titleText as MaterialButton)
                            holder.adapter.i(list)
                        }
                    }
                    "cat:status:change" -> {
                        if (holder is CatalogHolder) {
                            val options = item.configs as CatalogConfig
                            holder.bindStatus(options)
                        }
                    }
                    "response:change" -> {
                        when (holder) {
                            is ParseResultHolder -> {
                                val value = item.response
                                // control is lateinit and may not be bound yet
                                val controlItem = try {
                                    holder.control
                                } catch (e: UninitializedPropertyAccessException) {
                                    null
                                }
                                if (controlItem != null) {
                                    // The response is written to the holder's own control, so the
                                    // later blank check reads this new value.
                                    controlItem.response = value

                                    val binding = holder.binding
                                    val templateParser = RecordParser(value, 5)
                                    val error = safeCall(
                                        "Error - Failed to parse => $value",
                                        templateParser
                                    )

                                    var showError: Boolean
                                    (binding.subtitleView as TextView).text = error as String

                                    // A blank response counts as an error only when the control is
                                    // required; any non-blank response clears the error.
                                    if (controlItem.response.isBlank()) {
                                        showError = controlItem.isRequired
                                    } else {
                                        showError = false
                                    }

                                    // Of the two backgrounds, 2131231258 is used for the error
                                    // state and 2131231257 for the normal state, in all three
                                    // holders.
                                    if (showError) {
                                        (binding.subtitleView as TextView).setBackgroundResource(2131231258)
                                    } else {
                                        (binding.subtitleView as TextView).setBackgroundResource(2131231257)
                                    }
                                }
                            }
                            is ButtonHolder -> {
                                val value = item.response
                                holder.setVersionText(value)

                                // The non-short-circuit and is used here; both sides are plain
                                // reads, so the result matches &&.
                                val showError = item.response.isBlank() and item.isRequired

                                val binding = holder.binding
                                if (showError) {
                                    binding.titleText.setBackgroundResource(2131231258)
                                } else {
                                    binding.titleText.setBackgroundResource(2131231257)
                                }
                            }
                            is ButtonControl -> {
                                val value = item.response
                                val show = !value.isBlank()

                                val binding = holder.binding
                                // A blank response leaves the previous title text in place, and
                                // only the background changes.
                                if (show) {
                                    binding.titleText.text = value
                                }
                                val showError = item.response.isBlank() and item.isRequired
                                if (showError) {
                                    binding.titleText.setBackgroundResource(2131231258)
                                } else {
                                    binding.titleText.setBackgroundResource(2131231257)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a holder for each view type; unknown types, and type 2, get the empty holder from
     * SubFormStatusConverter.
     */
    override fun f(parent: RecyclerView, viewType: Int): s0_2 {
        val rawBinding: BaseControl = when (viewType) {
            2 -> SubFormStatusConverter.createEmpty(parent)
            3 -> {
                // A null inflated root is reported as "rootView", matching the message style of
                // generated view bindings.
                val view = J0_2.c(parent, 2131492974, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                LabelHolder(TextBinding(textView, textView, 3))
            }
            4 -> {
                val view = J0_2.c(parent, 2131493060, parent, false)
                    ?: throw NullPointerException("rootView")
                val group = view as RadioGroup
                RadioChoiceHolder(TextBinding(group, group, 5))
            }
            5 -> {
                val view = J0_2.c(parent, 2131493039, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as LinearLayout
                CheckboxChoiceHolder(TextBinding(layout, layout, 4))
            }
            6 -> ParseResultHolder(
                ContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            7 -> {
                val view = J0_2.c(parent, 2131492971, parent, false)
                    ?: throw NullPointerException("rootView")
                val text = view as AppCompatEditText
                CurrencyFieldHolder(EditTextBinding(text, text, 2))
            }
            8 -> {
                val view = J0_2.c(parent, 2131492972, parent, false)
                    ?: throw NullPointerException("rootView")
                val text = view as AppCompatEditText
                TextFieldHolder(EditTextBinding(text, text, 3))
            }
            9 -> {
                val view = J0_2.c(parent, 2131492970, parent, false)
                    ?: throw NullPointerException("rootView")
                val text = view as AppCompatEditText
                MultilineFieldHolder(EditTextBinding(text, text, 1))
            }
            11 -> {
                // Here the root is not null-checked; only the required title child is checked, and
                // its resource name is put into the error.
                val view = J0_2.c(parent, 2131492940, parent, false)
                val titleView = V4_2.l(view, 2131296481) as TextView?
                if (titleView == null) {
                    val resourceName = view.resources.getResourceName(2131296481)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                ButtonHolder(LinearTextBinding(view as LinearLayout, titleView, 0))
            }
            12 -> {
                val view = J0_2.c(parent, 2131493122, parent, false)
                val titleView = V4_2.l(view, 2131297043) as TextView?
                if (titleView == null) {
                    val resourceName = view.resources.getResourceName(2131297043)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                ButtonControl(LinearTextBinding(view as LinearLayout, titleView, 1))
            }
            13 -> {
                val view = J0_2.c(parent, 2131492937, parent, false)
                    ?: throw NullPointerException("rootView")
                val text = view as AppCompatEditText
                EditTextControl(EditTextBinding(text, text, 0))
            }
            // run lets the fully resolved case return early with return@run. Each lookup sets
            // missingId first, so the exception names the first child that is missing.
            14 -> run {
                val view = J0_2.c(parent, 2131492920, parent, false)
                // Tracks the id that failed to resolve for the error message
                var missingId = 2131296411
                val view1 = V4_2.l(view, 2131296411) as TextView?
                if (view1 != null) {
                    missingId = 2131296412
                    val view2 = V4_2.l(view, 2131296412) as TextView?
                    if (view2 != null) {
                        missingId = 2131296429
                        val button = V4_2.l(view, 2131296429) as MaterialButton?
                        if (button != null) {
                            missingId = 2131296650
                            val view3 = V4_2.l(view, 2131296650) as TextView?
                            if (view3 != null) {
                                missingId = 2131296902
                                val view4 = V4_2.l(view, 2131296902) as RecyclerView?
                                if (view4 != null) {
                                    missingId = 2131297002
                                    val view5 = V4_2.l(view, 2131297002) as AppCompatImageView?
                                    if (view5 != null) {
                                        return@run CatalogHolder(
                                            app.ui.binding.MultiLayoutBinding(
                                                view as LinearLayout, view1, view2, button, view3, view4, view5
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // This line is reached only when one of the six lookups returned null.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            16 -> {
                val view = J0_2.c(parent, 2131493041, parent, false)
                    ?: throw NullPointerException("rootView")
                val text = view as AppCompatEditText
                SimpleFieldHolder(EditTextBinding(text, text, 5))
            }
            // Same pattern as type 14: the four required children are resolved in order, and the
            // first missing one is reported.
            18 -> run {
                val view = J0_2.c(parent, 2131493059, parent, false)
                // Tracks the id that failed to resolve for the error message
                var missingId = 2131296470
                val text = V4_2.l(view, 2131296470) as EditText?
                if (text != null) {
                    missingId = 2131296703
                    val view1 = V4_2.l(view, 2131296703) as MaterialTextView?
                    if (view1 != null) {
                        missingId = 2131296713
                        val view2 = V4_2.l(view, 2131296713) as MaterialTextView?
                        if (view2 != null) {
                            missingId = 2131296953
                            val slider = V4_2.l(view, 2131296953) as Slider?
                            if (slider != null) {
                                return@run NumericSliderControl(
                                    MultiLayoutBinding(view as LinearLayout, text, view1, view2, slider, 8)
                                )
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> SubFormStatusConverter.createEmpty(parent)
        }
        return rawBinding
    }

    /**
     * Called when a view is recycled. An exception from unbind is passed to u2_2.y and is not
     * rethrown, so recycling always goes on.
     */
    override fun g(holder: s0_2) {
        when (holder) {
            is BaseControl -> {
                try {
                    holder.unbind()
                } catch (e: Exception) {
                    Logger2.y(e)
                }
            }
        }
    }
}
