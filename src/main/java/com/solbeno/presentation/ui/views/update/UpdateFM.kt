package com.solbeno.presentation.ui.views.update

import com.squareup.moshi.JsonClass

/**
 * The record of the current app update: its version, the features text, the companies it is
 * meant for, whether it is required and where its APK is downloaded from. [appliesToCompany] is
 * not stored: the update check sets it for the signed-in company.
 */
@JsonClass(generateAdapter = true)
data class UpdateFM(
    val version_number: Int? = null,
    val version_name: String? = null,
    val features: String? = null,
    val companies: List<Long> = emptyList(),
    val required: Boolean = false,
    val source_url: String? = null,
    val appliesToCompany: Boolean = false,
) {
    /** A required update that is meant for the signed-in company. */
    val requiresUpdateByCompany: Boolean
        get() = required && appliesToCompany
}
