package state

import app.catalog.code.CodeMetadataPayload

/** The type-16 capture under the name its screen's state gives it (see app.parse.FormSummary). */
typealias FormStateData = CodeMetadataPayload
