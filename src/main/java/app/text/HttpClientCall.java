package app.text;

import calls.FetchRequest;

import dates.Timestamp;

import http.ProtocolVersion;
import http.ResponseMessage;
import http.ResponseStatus;

import io.ktor.utils.io.I_2;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpClientCall implements ResponseMessage,CoroutineScope {
     public abstract FetchRequest getRequest();
     public abstract I_2 getResponseChannel();
     public abstract Timestamp getRequestBody();
     public abstract Timestamp getResponseBody();
     public abstract ResponseStatus getResponseHeaders();
     public abstract ProtocolVersion getResponseData();
    @Override public final String toString() {
        // Output looks like "HttpResponse[url, status]". In HttpClientCallImpl, getResponseHeaders
        // returns the status.
        return"HttpResponse["+this.getRequest().getRequestData().getUrl()+", "+this.getResponseHeaders()+']';
    }
}
