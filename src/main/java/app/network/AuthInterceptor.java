/*
 * Rewrites every outgoing OkHttp request so that it reaches the server of one ServerHost and
 * carries a fixed Basic Authorization header and a JSON Content-Type. The header value is built
 * once in the constructor. intercept then swaps scheme, host and port, keeps the rest of the URL,
 * and proceeds down the chain. A TLS handshake failure becomes a response with code 999 whose body
 * holds the exception text in braces; any other failure propagates.
 */
package app.network;

import Lb.h_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLHandshakeException;

import kotlin.text.Charsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ByteString;

public final class AuthInterceptor implements Interceptor {

    public final String basicAuth;

    public final ServerHost hostType;

    public AuthInterceptor(ServerHost serverHost) {
        h_2.i(serverHost, "hostType");
        this.hostType = serverHost;
        Charset charset = StandardCharsets.ISO_8859_1;
        h_2.h(charset, "ISO_8859_1");
        byte[] bytes = "API_USER:API_PASSWORD".getBytes(charset);
        h_2.h(bytes, "getBytes(...)");
        // The Basic value is the base64 of the user:password bytes in ISO-8859-1, prefixed by
        // Basic and a space.
        this.basicAuth = "Basic ".concat(ByteString.of(bytes).base64());
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        // Overwrites whatever host the request had with the configured one (the program.server
        // property's server when it is set).
        HttpUrl base = HttpUrl.get(this.hostType.getUrl());
        // Only scheme, host and port come from the configured URL; the path and query that
        // Retrofit built are kept.
        urlBuilder.scheme(base.scheme()).host(base.host()).port(base.port());
        HttpUrl url = urlBuilder.build();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.url(url);
        // addHeader appends rather than replaces, so a Content-Type or Authorization header the
        // request already had stays alongside these.
        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
        String str = this.basicAuth;
        h_2.i(str, "value");
        requestBuilder.addHeader("Authorization", str);
        Request request = requestBuilder.build();
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            if (!(e instanceof SSLHandshakeException)) {
                throw e;
            }
            // Handshake failures become a synthetic response with code 999.
            Response.Builder responseBuilder = new Response.Builder();
            // The synthetic response carries the original request, not the rewritten one.
            responseBuilder.request(originalRequest);
            Protocol protocol = Protocol.HTTP_1_1;
            h_2.i(protocol, "protocol");
            responseBuilder.protocol(protocol);
            responseBuilder.code(999);
            responseBuilder.message("");
            StringBuilder sb = new StringBuilder("{");
            sb.append(e);
            sb.append("}");
            String body = sb.toString();
            h_2.i(body, "<this>");
            Charset charset = Charsets.UTF_8;
            Buffer buffer = new Buffer();
            h_2.i(charset, "charset");
            buffer.writeString(body, 0, body.length(), charset);
            responseBuilder.body(ResponseBody.create(buffer, null, buffer.size()));
            return responseBuilder.build();
        }
    }
}
