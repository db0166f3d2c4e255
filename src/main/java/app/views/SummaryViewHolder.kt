package app.views

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import forms.ui.AssignedFormUi
import forms.ui.FormUiModel
import app.binding.MultiLayoutBinding

class SummaryViewHolder(val binding: MultiLayoutBinding) : FormViewHolder(binding.root) {
    // The title (R.id.name) sits in a LinearLayout in form_summary_item, so its params are only
    // known to be MarginLayoutParams.
    private val defaultTitleTopMargin = (binding.title.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin

    @Override
    override fun bind(data: FormUiModel) {
        data as AssignedFormUi
        val description = data.description
        // With a blank description the title is moved down by half of 35 dp; at density 3.0 that
        // is 105 / 2 = 52 px, because integer division drops the remainder. Otherwise it keeps
        // the layout's margin, which a recycled holder may have changed.
        val title = this.binding.title
        val params = title.getLayoutParams() as ViewGroup.MarginLayoutParams
        params.topMargin = if (description.isBlank()) (35 * Resources.getSystem().getDisplayMetrics().density).toInt() / 2 else defaultTitleTopMargin
        title.setLayoutParams(params)
        this.binding.title.setText(data.name)
        this.binding.description.setText(description)
        // Builds two bold labels, each followed by its value and a newline.
        val constraint = SpannableStringBuilder()
        val createdStyle = StyleSpan(1)
        val createdStart = constraint.length
        constraint.append(this.itemView.getContext().getString(2131886249))
        // Flag 17 covers the label text only, so the value appended after it is not bold.
        constraint.setSpan(createdStyle, createdStart, constraint.length, 17)
        constraint.append(" ").append(data.numSubForms.toString()).append("\n")
        val acknowledgedStart = constraint.length
        val acknowledgedStyle = StyleSpan(1)
        constraint.append(this.itemView.getContext().getString(2131886661))
        constraint.setSpan(acknowledgedStyle, acknowledgedStart, constraint.length, 17)
        constraint.append(" ").append(data.sendOverWifi.toString()).append("\n")
        this.binding.image.setText(constraint, TextView.BufferType.SPANNABLE)
    }

    companion object {
    }
}
