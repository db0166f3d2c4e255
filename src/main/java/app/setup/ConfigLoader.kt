package app.setup

/** Stands for the library loader whose suspend load ConfigResumeContinuation resumes. */
abstract class ConfigLoader {
    abstract suspend fun load(argument: Any?): Any?
}
