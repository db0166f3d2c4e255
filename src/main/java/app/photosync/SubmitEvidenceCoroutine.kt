/*
 * Inserts a row through deviceRepository from the form, tool, image path, location, language,
 * focal length and profile. onComplete runs only after the insert returns, and an exception from
 * the insert skips it.
 */
package app.photosync

import app.device2.Profile

internal suspend fun DeviceViewModel.submitEvidenceCoroutine(
    formId: Int,
    toolId: Int,
    imagePath: String,
    latitude: String,
    longitude: String,
    recipient: String,
    sourceLanguage: String,
    focalLength: Int,
    profile: Profile,
    onComplete: suspend () -> Unit
) {
    deviceRepository.insertDevice(
        formId,
        toolId,
        imagePath,
        latitude,
        longitude,
        recipient,
        sourceLanguage,
        focalLength,
        profile
    )
    onComplete()
}
