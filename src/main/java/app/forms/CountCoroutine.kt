/*
 * Reads the device's photo quality and emits it on submitEvents.
 */
package app.forms

suspend fun FormViewModel2.countCoroutine() {
    val photoQuality = deviceRepository.getPhotoQuality()
    submitEvents.emit(photoQuality)
}
