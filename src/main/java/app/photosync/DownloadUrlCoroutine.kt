/*
 * Downloads a URL with a new OkHttp client that skips the cache, and reports the outcome through
 * the suspend callback. On success the callback gets the body length and stream. It gets null for
 * a failed status or for any exception.
 */
package app.photosync

import app.consent.Logger2
import app.util.FormatUtils
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream

internal suspend fun downloadUrlCoroutine(
    url: String,
    callback: suspend (Pair<Long, InputStream>?) -> Unit,
    scope: SessionViewModel
) {
    try {
        val client = OkHttpClient.Builder()
            .apply { interceptors().add(DownloadInterceptor(scope)) }
            .build()
        val request = Request.Builder()
            .cacheControl(CacheControl.FORCE_NETWORK)
            .url(url)
            .build()
        // No body: nothing is reported to the callback
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            callback(null)
            return
        }
        val body = response.body ?: return
        Logger2.log("DownloadURL: " + FormatUtils.formatBytes(body.contentLength()))
        // The response is not closed here, so the stream stays readable inside the callback. The
        // length is -1 when the server does not send one.
        callback(Pair(body.contentLength(), body.source().inputStream()))
    } catch (e: Exception) {
        callback(null)
        // Every exception yields null, but IllegalStateException is not logged.
        if (e !is IllegalStateException) {
            Logger2.logException(e)
        }
    }
}
