package app.text

/** Stands for the ktor call/response internals whose suspend steps ProcessBodyContinuation and ProcessCallContinuation resume. */
abstract class ProxySession {
    abstract suspend fun processBody(): Any?
    abstract suspend fun processCall(argument: Any?): Any?
}
