package app.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

/** Stands for ktor's default request transformer lambda (kind picks it) that app.setup.ModuleInstaller installs. */
class RequestInterceptor(val completion: Any?, val kind: Int) : suspend (PipelineContext<Any, HttpRequestBuilder>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, body: Any) {}
}
