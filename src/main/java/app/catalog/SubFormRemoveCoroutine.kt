/*
 * Casts subFormState to the capture container and, unless it is null, asks it to refresh its
 * repeater for parentTargetId.
 */
package app.catalog

import app.capture.SubFormCaptureContainerFragment

internal suspend fun subFormRemoveCoroutine(
    fragment: CatalogSubFormFragment,
    parentTargetId: String,
    parentTargetGroup: String
) {
    (fragment.subFormState as SubFormCaptureContainerFragment?)
        ?.refreshRepeaterAfterDelay(parentTargetId)
}
