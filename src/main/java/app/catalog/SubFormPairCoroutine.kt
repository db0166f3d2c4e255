/*
 * Casts subFormState to the capture container and, unless it is null, forwards observableId and
 * observableType to observeControlChanges.
 */
package app.catalog

import app.capture.SubFormCaptureContainerFragment

internal suspend fun subFormPairCoroutine(
    fragment: CatalogSubFormFragment,
    observableId: String,
    observableType: String
) {
    (fragment.subFormState as SubFormCaptureContainerFragment?)
        ?.observeControlChanges(observableId, observableType)
}
