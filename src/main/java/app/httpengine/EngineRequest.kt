package app.httpengine

/** A client engine's outgoing request that takes its headers one name and value at a time. */
interface EngineRequest {
    fun addHeader(name: String, value: String)
}
