/*
 * Fills a sub-form's metadata panel from a title, an optional subtitle and a list of key/value
 * entries. When the form state is a FormSummary, buildText first stores an updated copy as the
 * root view's summary tag. It then builds styled text on the caller's dispatcher and switches to
 * Main to set the views. Last, it sets or hides the warning using a freshly built form state,
 * through textOrHide.
 */
package app.forms.subform

import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.view.isVisible
import app.parse.Metadata
import app.parse.FormSummary
import app.parse.warningMessage
import com.solbeno.presentation.R
import app.binding.SubFormCodeMetadataBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MetadataTextBuilder(
    private val fragment: SubFormFragment,
    private val metadataTitle: String,
    private val metadataSubtitle: String?,
    private val details: List<Metadata>
) {

    suspend fun SubFormCodeMetadataBinding.buildText() {
        fragment.apply {
            val formState = buildFormState()
            // True whenever the stored title differs from this builder's title, including when
            // subFormTitle is null.
            complete = subFormTitle != metadataTitle
            if (formState is FormSummary) {
                // Only a FormSummary state is tagged; its title, subtitle and details are replaced
                // by this builder's values before storing on the root view.
                // Value, format and metadata are replaced; the mask keeps the other four fields.
                val summary = FormSummary.copy(formState, metadataTitle, metadataSubtitle.orEmpty(), this@MetadataTextBuilder.details, false, null, 0.0, 0.0, 24672)
                binding?.root?.setTag(R.id.summary, summary)
            }

            val sb = SpannableStringBuilder()
            this@MetadataTextBuilder.details.forEach { metadata ->
                when (metadata.key) {
                    // Location entries are not written into the text
                    getString(R.string.newrar_lat), getString(R.string.newrar_lng), getString(R.string.newrar_position) -> runWithBindingSuspend {
                        withContext(Dispatchers.Main) {
                        }
                    }

                    else -> {
                        val styleSpan = StyleSpan(BOLD)
                        // from marks where the key starts, so only the key is bold; with
                        // INCLUSIVE_EXCLUSIVE the ':' appended at the span's end stays plain. For
                        // example, key "Lot" and value "42" add "Lot:\n42\n" with "Lot" in bold.
                        val from = sb.length
                        sb.append(metadata.key)
                        sb.setSpan(styleSpan, from, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        sb.append(":")
                            .append("\n")
                            .append(metadata.value)
                            .append("\n")
                    }
                }
            }

            // Views are written only on Main, after all entries have been processed.
            withContext(Dispatchers.Main) {
                metadataField.text = sb
                labelField.text = metadataTitle
                labelField.isVisible = true
            }

            runWithBindingSuspend {
                // The form state is built again rather than reused. A non-summary state gives a
                // null warning, which hides the view.
                val summary = buildFormState() as? FormSummary
                withContext(Dispatchers.Main) { it.warning.textOrHide(summary?.warningMessage()) }
            }
        }
    }
}

/** Shows [text], or hides the view when there is none. */
fun TextView.textOrHide(text: CharSequence?) {
    this.text = text
    // Null or empty text, e.g. "", hides the view, but the text is still assigned first.
    isVisible = !text.isNullOrEmpty()
}
