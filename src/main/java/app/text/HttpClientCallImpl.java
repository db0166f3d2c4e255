package app.text;

import calls.FetchRequest;

import kotlin.coroutines.CoroutineContext;

import dates.Timestamp;

import http.HeaderMap;
import http.ProtocolVersion;
import http.ResponseStatus;

import io.ktor.utils.io.H_2;
import io.ktor.utils.io.I_2;

import responses.ResponseData;

/**
 * Field names do not match their contents. requestHeaders holds the response status, responseData
 * the protocol version, and the two Timestamp fields the request and response times.
 */
public final class HttpClientCallImpl extends HttpClientCall {
    public final FetchRequest request;
    public final CoroutineContext callContext;
    public final ResponseStatus requestHeaders;
    public final ProtocolVersion responseData;
    public final Timestamp requestBodyChannel;
    public final Timestamp responseBodyChannel;
    public final I_2 responseChannel;
    public final HeaderMap attributes;
    /**
     * Copies references from data once. Later reassignment of data's fields is not seen here.
     */
    public HttpClientCallImpl(FetchRequest request,ResponseData data) {
        this.request=request;
        this.callContext=data.callContext;
        this.requestHeaders=data.status;
        this.responseData=data.version;
        this.requestBodyChannel=data.requestTime;
        this.responseBodyChannel=data.responseTime;
        Object o=data.body;
		// instanceof is false for null, so a null body takes the same fallback as a body of
		// another type.
		I_2 v = null;
        if(o instanceof I_2){
			v = (I_2)o;
		}
		// Falls back to an empty channel when the response body is not a channel.
		I_2 responseChannel = (v==null?H_2.a():v);
        this.responseChannel=responseChannel;
        this.attributes=data.headers;
    }
    @Override public final HeaderMap getAttributes(){
        return this.attributes;
    }
    @Override public final FetchRequest getRequest(){
        return this.request;
    }
    @Override public final I_2 getResponseChannel(){
        return this.responseChannel;
    }
    @Override public final Timestamp getRequestBody(){
        return this.requestBodyChannel;
    }
    @Override public final Timestamp getResponseBody(){
        return this.responseBodyChannel;
    }
    @Override public final ResponseStatus getResponseHeaders(){
        return this.requestHeaders;
    }
    @Override public final ProtocolVersion getResponseData(){
        return this.responseData;
    }
    @Override public final CoroutineContext getCoroutineContext(){
        return this.callContext;
    }
}
