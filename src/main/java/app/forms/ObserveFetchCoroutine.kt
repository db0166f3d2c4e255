package app.forms

import app.telvonex.TelvoNexManager

suspend fun SynFormsViewModel2.observeFetchCoroutine(
    formId: String
) {
    // Throws ClassCastException when the service is not a TelvoNexManager.
    val manager = synFormsService as TelvoNexManager
    manager.events.collect(FetchCollector(this, formId))
}
