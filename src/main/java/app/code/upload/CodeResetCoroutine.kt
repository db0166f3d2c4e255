/*
 * Saves a code capture, then announces its capture id on the pending flow.
 */
package app.code.upload

import app.payload.CodePayload

suspend fun CodeViewModel.resetCode(code: CodePayload) {
    codeStore.storeCode(code)
    pendingFlow.emit(Pair(-1, code.captureId))
}
