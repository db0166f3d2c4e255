package engine

import io.ktor.client.request.HttpRequestData

/** Stands for ktor's HttpClientEngine.executeWithinCallContext step whose suspended state is ExecuteContinuation: the engine runs the request. */
object EngineExecution {
    @JvmStatic
    suspend fun execute(engine: HttpEngine?, requestData: HttpRequestData?): Any? {
        if (engine == null || requestData == null) return null
        return engine.execute(requestData)
    }
}
