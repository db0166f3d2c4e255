package app.setup

import app.engine.ConfigScope
import io.ktor.client.HttpClient as Client
import app.pipeline.RequestPhases
import app.pipeline.ResponsePhases
import app.request.RequestInterceptor
import app.transform.PlatformResponseTransformer
import app.transform.ResponseTransformer

/**
 * Holds the configuration blocks applied while a [Client] is set up.
 */
class ModuleInstaller {

    /**
     * The transformer is intercepted before the platform transformer on the same response phase,
     * so it runs first there. Both use the same arguments, and the request interceptor sits on the
     * request body phase.
     */
    companion object {
        /** Installs the default request and response interceptors on the client. */
        @JvmField
        val INSTALLER: Client.() -> Unit = {
            val requestPhase = RequestPhases.BODY
            requestPipeline.intercept(requestPhase, RequestInterceptor(null, 3))
            val responsePhase = ResponsePhases.BODY
            val pipeline = responsePipeline
            pipeline.intercept(responsePhase, ResponseTransformer(3, null))
            pipeline.intercept(responsePhase, PlatformResponseTransformer(3, null))
        }

        /**
         * Empty blocks, so callers with nothing to configure can pass these.
         */
        @JvmField
        val NOOP_DEFAULT: ConfigScope.() -> Unit = { }

        @JvmField
        val NOOP_TARGET: Any.() -> Unit = { }
    }
}
