package app.store

/** The store of read codes the code screen's view model draws from: [fetchCode] gives the pending code's local id. */
interface FormFieldSyncer {
    suspend fun fetchCode(): String
}
