/*
 * Prepares a Scarlet builder that uses the app's message and stream adapter factories, the
 * supplied WebSocket factory and a LinearBackoffStrategy of 5000 ms. The caller still has to
 * finish the build.
 */
package app.socket

import app.stream.MessageAdapterFactory
import app.stream.StreamAdapterFactory
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.solbeno.presentation.services.AppService

class ScarletSetup(
    private val service: AppService,
    private val webSocketFactory: WebSocket.Factory
) {
    fun build(): Scarlet.Builder {
        // The connection follows the service's started lifecycle, so it is active only while the
        // service is started.
        return Scarlet.Builder()
            .lifecycle(AndroidLifecycle.ofServiceStarted(service.application, service))
            .addMessageAdapterFactory(MessageAdapterFactory())
            .addStreamAdapterFactory(StreamAdapterFactory())
            .backoffStrategy(LinearBackoffStrategy(5000L))
            .webSocketFactory(webSocketFactory)
    }
}
