package app.forms

import app.telvonex.TelvoNexManager

suspend fun SynFormsViewModel.observeListCoroutine() {
    // Throws ClassCastException when the service is not a TelvoNexManager.
    val manager = synFormsService as TelvoNexManager
    // Suspends for as long as events keeps emitting.
    manager.events.collect(ListCollector(this))
}
