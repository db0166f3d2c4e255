package app.recognition

import kotlin.jvm.internal.Lambda

// Success listener that ignores the task result
class VoidCallback : Lambda<Unit>(1), (Void?) -> Unit {
    override fun invoke(result: Void?) {
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every listener registration.
         */
        val INSTANCE = VoidCallback()
    }
}
