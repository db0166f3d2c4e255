package app.datastore

private class CopyPreferencesAction(
    private val block: suspend (MutableFlowHolder) -> Unit
) {
    suspend operator fun invoke(state: FlowHolder): MutableFlowHolder {
        // The block works on a copy of the map, so the original state stays unchanged.
        val mutable = MutableFlowHolder(state.asMap().toMutableMap(), false)
        block(mutable)
        return mutable
    }
}
