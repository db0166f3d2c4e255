package app.text

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.ByteReadPacket
import java.nio.charset.Charset
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Reads the whole body as text, decoded with the response charset or with [charset]
 * when the response declares none.
 */
suspend fun HttpResponse.readText(
    charset: Charset,
): String {
    // The charset declared by the response wins; [charset] applies only when none is declared.
    val decoder = (this.charset() ?: charset).newDecoder()
    val packet = call.body<ByteReadPacket>()
    // Int.MAX_VALUE sets no practical limit, so the whole packet is decoded.
    return decoder.decode(packet, Int.MAX_VALUE)
}

/**
 * Throws if the context holds no Job or one that is not a CompletableJob.
 */
fun HttpResponse.completeJob() {
    (coroutineContext[Job]!! as CompletableJob).complete()
}
