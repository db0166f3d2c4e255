package app.parse

import app.catalog.code.CodeMetadataPayload

/**
 * The type-16 capture (a code with its catalog answers) under the name its screen's jobs give it:
 * the payload the loader gives and MetadataSync saves.
 */
typealias FormSummary = CodeMetadataPayload

/** No field of the payload carries a warning. */
fun FormSummary.warningMessage(): String? = null
