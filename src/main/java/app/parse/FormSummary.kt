package app.parse

import forms.ui.FormSummaryUi

/**
 * The answers of the code sub-form with metadata (type 16), kept on its root: the id of the
 * checked code, its title and subtitle, the answers (key and value), the warning to show and the
 * status the title shows.
 */
class FormSummary(
    val id: String,
    private val titleText: String,
    private val subtitleText: String?,
    val details: List<Metadata>,
    private val warning: String? = null,
    private val createdAt: Long = System.currentTimeMillis(),
    val status: Status2 = Status2.OK,
) : FormSummaryUi {

    fun copy(
        title: String = titleText,
        subtitle: String? = subtitleText,
        details: List<Metadata> = this.details,
    ) = FormSummary(id, title, subtitle, details, warning, createdAt, status)

    fun warningMessage(): String? = warning

    override fun getTimestamp(): Long = createdAt
    override fun getLatitude(): Double = 0.0
    override fun getLongitude(): Double = 0.0
    override fun getTitle(): String = titleText
    override fun getSubtitle(): String? = subtitleText
    override fun getAddress(): String = id
    override fun isCompleted(): Boolean = details.isNotEmpty()
}
