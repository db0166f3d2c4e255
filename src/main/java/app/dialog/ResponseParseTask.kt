/*
 * Passes the value and the result of safeCall over j0_2 for the option, cast to String?, to the
 * host's listener, then dismisses the host sheet.
 */
package app.dialog

import androidx.lifecycle.j0_2
import app.parse.Option
import app.vision.telemetry.safeCall

internal class ResponseParseTask(
    private val host: ListBottomSheetFragment,
    private val value: String,
    private val apiResponse: Option
) {
    suspend fun execute() {
        val safeResult = safeCall(
            "Warning!! could not parse toApiResponse :  $apiResponse",
            j0_2(7, apiResponse)
        ) as String?
        host.listener?.onItemSelected(value, safeResult)
        host.dismiss()
    }
}
