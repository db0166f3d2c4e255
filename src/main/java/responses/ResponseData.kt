package responses

import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext

/** Stands for ktor's HttpResponseData as app.text.HttpClientCallImpl reads its fields. */
class ResponseData(
    @JvmField val callContext: CoroutineContext,
    @JvmField val status: HttpStatusCode,
    @JvmField val version: HttpProtocolVersion,
    @JvmField val requestTime: GMTDate,
    @JvmField val responseTime: GMTDate,
    @JvmField val body: Any?,
    @JvmField val headers: Headers,
)
