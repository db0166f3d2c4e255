package phases

/** Stands for ktor's PipelinePhase (its name) as app.text's pipelines build it; the int is the shrunk constructor's defaults mask. */
class Phase(val name: String, mask: Int) {
    override fun toString(): String = "Phase('$name')"
}
