/* ktor's default and platform response transformer lambdas (kind picks one) that app.setup.ModuleInstaller installs. */
package app.transform

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineContext

class ResponseTransformer(val kind: Int, val completion: Any?) :
    suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpResponseContainer) -> Unit {
    override suspend fun invoke(context: PipelineContext<HttpResponseContainer, HttpClientCall>, response: HttpResponseContainer) {}
}

class PlatformResponseTransformer(val kind: Int, val completion: Any?) :
    suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpResponseContainer) -> Unit {
    override suspend fun invoke(context: PipelineContext<HttpResponseContainer, HttpClientCall>, response: HttpResponseContainer) {}
}
