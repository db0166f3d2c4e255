package pipeline

import phases.Phase

/** Stands for ktor's Pipeline (its phases, in order, and its development mode as isEnabled) that app.text's send and receive pipelines extend. */
abstract class PhasedPipeline(vararg phases: Phase) {
    val phases: List<Phase> = phases.toList()

    abstract fun isEnabled(): Boolean
}
