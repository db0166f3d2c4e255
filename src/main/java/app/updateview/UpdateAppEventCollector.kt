package app.updateview

import kotlinx.coroutines.flow.FlowCollector

/** An install status the package installer reported: the button and, for a failure, its message. */
internal class UpdateAppEventCollector(private val fragment: UpdateAppFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val status = (value as Number).toInt()
        fragment.withBinding(BindTextAction(status, fragment))
    }
}
