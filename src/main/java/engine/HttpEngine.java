/*
 * Contract for an HTTP engine: a closeable coroutine scope that runs a request through a
 * Continuation and reports its supported capabilities.
 */
package engine;

import java.io.Closeable;
import java.util.Set;

import io.ktor.client.request.HttpRequestData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public interface HttpEngine extends CoroutineScope, Closeable {
    public abstract Object execute(HttpRequestData httpRequest, Continuation continuation);
    public abstract Set getSupportedCapabilities();
}
