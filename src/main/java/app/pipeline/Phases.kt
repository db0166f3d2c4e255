/* ktor's client pipeline phases under the names app.setup.ModuleInstaller reads (its default transformers' phases). */
package app.pipeline

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponsePipeline

object RequestPhases {
    val BODY = HttpRequestPipeline.Phases.Render
}

object ResponsePhases {
    val BODY = HttpResponsePipeline.Phases.Parse
}
