package app.codes

import app.photo.PhotoCapture
import forms.ui.FormSummaryUi

/**
 * The multi-code sub-form's payload, kept on its screen's root: the codes read so far (the screen
 * stamps them with the last position), whether a count is required ([isLimited]), whether the
 * list can no longer change ([isLocked]) and whether the sub-form is required.
 */
class CodeList(
    var codes: List<PhotoCapture>,
    val isLimited: Boolean,
    val isLocked: Boolean,
    val isRequired: Boolean,
    val subFormId: Long,
    val captureId: String,
    private val latitudeValue: Double = 0.0,
    private val longitudeValue: Double = 0.0,
    private val createdAt: Long = System.currentTimeMillis(),
) : FormSummaryUi {

    fun copy(
        codes: List<PhotoCapture> = this.codes,
        latitude: Double = latitudeValue,
        longitude: Double = longitudeValue,
    ) = CodeList(codes, isLimited, isLocked, isRequired, subFormId, captureId, latitude, longitude, createdAt)

    override fun getTimestamp(): Long = createdAt
    override fun getLatitude(): Double = latitudeValue
    override fun getLongitude(): Double = longitudeValue
    override fun getTitle(): String = codes.joinToString { it.content }
    override fun getSubtitle(): String = codes.size.toString()
    override fun getAddress(): String = captureId
    override fun isCompleted(): Boolean = codes.isNotEmpty()
}
