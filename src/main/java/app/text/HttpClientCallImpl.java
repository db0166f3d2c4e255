/*
 * Concrete call built once from a FetchRequest and a ResponseData. The constructor copies the call
 * context, status, protocol version, both timestamps, headers and body out of the response data
 * into final fields, and each getter only returns one of them. Because every field is final and
 * set in the constructor, the object does not change after construction.
 */
package app.text;

import calls.FetchRequest;

import kotlin.coroutines.CoroutineContext;

import io.ktor.util.date.GMTDate;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import io.ktor.utils.io.ByteReadChannel;

import responses.ResponseData;

/**
 * Field names do not match their contents. requestHeaders holds the response status, responseData
 * the protocol version, and the two GMTDate fields the request and response times.
 */
public final class HttpClientCallImpl extends HttpClientCall {
    public final FetchRequest request;
    public final CoroutineContext callContext;
    public final HttpStatusCode requestHeaders;
    public final HttpProtocolVersion responseData;
    public final GMTDate requestBodyChannel;
    public final GMTDate responseBodyChannel;
    public final ByteReadChannel responseChannel;
    public final Headers attributes;
    /**
     * data is dereferenced before any check, so it must not be null; request is stored as given.
     */
    public HttpClientCallImpl(FetchRequest request,ResponseData data) {
        this.request=request;
        this.callContext=data.callContext;
        this.requestHeaders=data.status;
        this.responseData=data.version;
        this.requestBodyChannel=data.requestTime;
        this.responseBodyChannel=data.responseTime;
        Object o=data.body;
		ByteReadChannel v = null;
        // instanceof is false for null, so a missing body also ends up as the empty channel rather
        // than null.
        if(o instanceof ByteReadChannel){
			v = (ByteReadChannel)o;
		}
		// Falls back to an empty channel when the response body is not a channel.
		ByteReadChannel responseChannel = (v==null?ByteReadChannel.Companion.getEmpty():v);
        this.responseChannel=responseChannel;
        this.attributes=data.headers;
    }
    @Override public final Headers getAttributes(){
        return this.attributes;
    }
    @Override public final FetchRequest getRequest(){
        return this.request;
    }
    @Override public final ByteReadChannel getResponseChannel(){
        return this.responseChannel;
    }
    @Override public final GMTDate getRequestBody(){
        return this.requestBodyChannel;
    }
    @Override public final GMTDate getResponseBody(){
        return this.responseBodyChannel;
    }
    @Override public final HttpStatusCode getResponseHeaders(){
        return this.requestHeaders;
    }
    @Override public final HttpProtocolVersion getResponseData(){
        return this.responseData;
    }
    /**
     * Returning the context taken from the response data ties coroutines launched in this scope to
     * that context.
     */
    @Override public final CoroutineContext getCoroutineContext(){
        return this.callContext;
    }
}
