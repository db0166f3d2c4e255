/*
 * Loads the sub-form named by the arguments and publishes its UI, then runs SubFormLoader in a
 * database transaction and publishes the resulting form summary; exceptions are only logged.
 */
package app.forms

import app.consent.Logger2
import app.forms.loader.SubFormLoader
import forms.ui.FormArguments

suspend fun FormViewModel2.formLoadCoroutine(
    args: FormArguments
) {
    try {
        // A missing sub-form ends the load with both state flows unchanged.
        val ui =
            formRepository.formUploader.getSubFormById(args.subFormId)
                ?: return

        mutableUi.value = ui

        payloadFactory.formArguments = args
        payloadFactory.subForm = ui

        val loader = SubFormLoader(payloadFactory)
        val form = payloadFactory.database.withTransaction(loader)
        mutableForm.value = form

    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
