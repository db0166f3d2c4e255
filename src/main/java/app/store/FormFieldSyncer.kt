package app.store

import app.payload.CodePayload

/**
 * The field store under the name the code screen's view model takes it (the codes store):
 * [fetchCode] gives how many read codes are not uploaded yet, [storeCode] stores a read code.
 */
interface FormFieldSyncer : app.sync.FormFieldSyncer {
    suspend fun fetchCode(): String = countPending().toString()

    suspend fun storeCode(code: CodePayload) = updateSubmitStatus(code)
}
