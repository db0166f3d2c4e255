package app.datastore

import java.util.concurrent.atomic.AtomicBoolean

private class SetFlagAction(
    private val transform: suspend (FlowHolder) -> FlowHolder
) {
    // Runs the transform, then sets the flag of the resulting holder
    suspend operator fun invoke(state: FlowHolder): FlowHolder =
        transform(state).apply {
            ((this as MutableFlowHolder).flag.value as AtomicBoolean).set(true)
        }
}
