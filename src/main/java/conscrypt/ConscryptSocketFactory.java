/*
 * Recognises SSL sockets whose class lies under packagePrefix and wraps them in an OkHttp
 * AndroidSocketAdapter. The adapter is built from the class named OpenSSLSocketImpl in the
 * socket's superclass chain. construct, the Gson ObjectConstructor entry point, always throws a
 * JsonIOException whose message is the prefix.
 */
package conscrypt;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import kotlin.text.StringsKt;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class ConscryptSocketFactory implements ObjectConstructor, DeferredSocketAdapter.Factory {
    public String packagePrefix;

    public ConscryptSocketFactory() {
        this.packagePrefix = "com.google.android.gms.org.conscrypt";
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        throw new JsonIOException(this.packagePrefix);
    }

    @Override // okhttp3.internal.platform.android.DeferredSocketAdapter.Factory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The appended dot stops a prefix from matching a longer package name. With prefix a.b,
        // the class a.b.X matches but a.bc.X does not. The comparison is case-sensitive.
        return StringsKt.startsWith(sslSocket.getClass().getName(), this.packagePrefix + ".", false);
    }

    @Override // okhttp3.internal.platform.android.DeferredSocketAdapter.Factory
    public final SocketAdapter create(SSLSocket sslSocket) {
        Class sslSocketClass = sslSocket.getClass();
        Class cls = sslSocketClass;
        // Matches on simple name only, so the first class in the chain called OpenSSLSocketImpl,
        // in any package, is used. Stepping past Object yields null and an AssertionError naming
        // the socket's class.
        while (!Intrinsics.areEqual(cls.getSimpleName(), "OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError(Utils2.concatClass("No OpenSSLSocketImpl superclass of socket of type ", sslSocketClass));
            }
        }
        return new AndroidSocketAdapter(cls);
    }

    public ConscryptSocketFactory(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    public ConscryptSocketFactory(int i) {
    }
}
