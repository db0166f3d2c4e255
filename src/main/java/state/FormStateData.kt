package state

import app.parse.Metadata
import forms.ui.FormSummaryUi

/**
 * The state of the code sub-form with metadata (type 16), kept on its screen's root: the answers
 * (key and value), the typed code and its label, whether the code is required, the checked code
 * and the amount limits.
 */
data class FormStateData(
    val items: List<Metadata> = emptyList(),
    val text: String = "",
    val placeholder: String = "",
    val required: Boolean = false,
    val code: String = "",
    val minAmount: Double = 0.0,
    val maxAmount: Double = 0.0,
    val createdAt: Long = System.currentTimeMillis(),
) : FormSummaryUi {
    override fun getTimestamp(): Long = createdAt
    override fun getLatitude(): Double = 0.0
    override fun getLongitude(): Double = 0.0
    override fun getTitle(): String = text
    override fun getSubtitle(): String = placeholder
    override fun getAddress(): String = code
    override fun isCompleted(): Boolean = text.isNotBlank()
}
