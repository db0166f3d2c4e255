package app.network;

import Lb.h_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLHandshakeException;

import jd.D_2;
import jd.E_2;
import jd.F_2;
import jd.I_2;
import jd.J_2;
import jd.K_2;
import jd.t_2;
import jd.u_2;
import jd.v_2;

import wd.k_2;

/**
 * Adds JSON and Basic auth headers and forces the request host to this instance's host type.
 */
public final class AuthInterceptor implements v_2 {

    public final String basicAuth;

    public final ServerHost hostType;

    public AuthInterceptor(ServerHost serverHost) {
        h_2.i(serverHost, "hostType");
        this.hostType = serverHost;
        Charset charset = StandardCharsets.ISO_8859_1;
        h_2.h(charset, "ISO_8859_1");
        // Credentials are encoded as ISO-8859-1 bytes before base64, as the Basic scheme expects.
        byte[] bytes = "API_USER:API_PASSWORD".getBytes(charset);
        h_2.h(bytes, "getBytes(...)");
        this.basicAuth = "Basic ".concat(new k_2(bytes).a());
    }

    @Override
    public final J_2 a(od.f_2 chain) {
        F_2 originalRequest = chain.e;
        t_2 urlBuilder = originalRequest.a.f();
        // Overwrites whatever host the request had with the configured one.
        urlBuilder.b(this.hostType.getHost());
        u_2 url = urlBuilder.a();
        E_2 requestBuilder = originalRequest.a();
        requestBuilder.a = url;
        requestBuilder.c.a("Content-Type", "application/json; charset=utf-8");
        String str = this.basicAuth;
        h_2.i(str, "value");
        requestBuilder.c.a("Authorization", str);
        F_2 request = requestBuilder.a();
        try {
            return chain.b(request);
        } catch (Exception e) {
            if (!(e instanceof SSLHandshakeException)) {
                return chain.b(originalRequest);
            }
            // Handshake failures become a synthetic response with code 999.
            I_2 responseBuilder = new I_2();
            responseBuilder.a = originalRequest;
            D_2 protocol = D_2.HTTP_1_1;
            h_2.i(protocol, "protocol");
            responseBuilder.b = protocol;
            // Code 999 is not a real HTTP status; callers must check for it.
            responseBuilder.c = 999;
            responseBuilder.d = "";
            StringBuilder sb = new StringBuilder("{");
            // The body is the exception's toString wrapped in braces, which is not guaranteed
            // valid JSON.
            sb.append(e);
            sb.append("}");
            String body = sb.toString();
            h_2.i(body, "<this>");
            Charset charset = gd.a.a;
            wd.h_2 buffer = new wd.h_2();
            h_2.i(charset, "charset");
            buffer.f1(body, 0, body.length(), charset);
            responseBuilder.g = new K_2(null, buffer.s, buffer);
            return responseBuilder.a();
        }
    }
}
