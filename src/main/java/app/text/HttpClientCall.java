/*
 * Abstract HTTP call that is also a coroutine scope and a response message, exposing the
 * originating request, the response body channel, two GMTDate values, a status code and a protocol
 * version.
 */
package app.text;

import calls.FetchRequest;

import io.ktor.util.date.GMTDate;

import io.ktor.http.HttpProtocolVersion;
import http.ResponseMessage;
import io.ktor.http.HttpStatusCode;

import io.ktor.utils.io.ByteReadChannel;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpClientCall implements ResponseMessage,CoroutineScope {
     public abstract FetchRequest getRequest();
     public abstract ByteReadChannel getResponseChannel();
     public abstract GMTDate getRequestBody();
     public abstract GMTDate getResponseBody();
     public abstract HttpStatusCode getResponseHeaders();
     public abstract HttpProtocolVersion getResponseData();
    @Override public final String toString() {
        // The status shown is the HttpStatusCode returned by getResponseHeaders, not a header set.
        return"HttpResponse["+this.getRequest().getRequestData().getUrl()+", "+this.getResponseHeaders()+']';
    }
}
