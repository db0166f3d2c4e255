package app.network;

import Dd.O_2;
import Dd.W_2;
import Dd.g_2;

import Lb.h_2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import jd.A_2;
import jd.B_2;
import jd.t_2;
import jd.u_2;

import rd.m_2;

import app.api.DeviceApi;
import activity.api.ActivityApi;
import catalog.api.CatalogService;
import api.rejection.RejectionApi;
import forms.remote.ActivityFormApi;
import forms.remote.FormsApi;
import settings.api.SettingsApi;

/**
 * Builds and caches Retrofit clients per server host and lazily creates service interfaces on
 * them.
 */
public final class ApiClientFactory implements ApiProvider {

    public final TrustAllManager trustManager = new TrustAllManager();

    public SettingsApi settingsStore;
    public FormsApi authService;
    public ActivityFormApi syncService;
    public CatalogService dataStore;
    public DeviceApi reportStore;
    public RejectionApi tracker;
    public ActivityApi cacheStore;

    /**
     * Static and shared across every factory instance, keyed by host string; not synchronized.
     */
    public static Map instanceCache;

    /**
     * Creates a Retrofit instance configured for the given host type, cached per host.
     */
    public final W_2 createRetrofit(ServerHost serverHost) {
        // Created lazily on first call; later calls reuse the same map.
        if (instanceCache == null) {
            instanceCache = new LinkedHashMap();
        }
        Map cache = instanceCache;
        // Cache key is the host string, so two hosts with the same string share one client.
        W_2 cached = cache != null ? (W_2) cache.get(serverHost.getHost()) : null;
        if (cached != null) {
            return cached;
        }
        AuthInterceptor authInterceptor = new AuthInterceptor(serverHost);
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers and random source make TLS use the platform defaults for those.
            sslContext.init(null, new TrustAllManager[]{this.trustManager}, null);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
        A_2 build = new A_2();
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        h_2.h(socketFactory, "getSocketFactory(...)");
        TrustAllManager trustAllManager = this.trustManager;
        h_2.i(trustAllManager, "trustManager");
        // Changing the socket factory or trust manager clears the builder's cached value C so it
        // is rebuilt.
        if (!h_2.d(socketFactory, build.p) || !h_2.d(trustAllManager, build.q)) {
            build.C = null;
        }
        build.p = socketFactory;
        m_2 platform = m_2.a_2;
        // Derived from the trust manager through the platform helper; it must stay in step with
        // field q.
        build.v = m_2.a_2.b(trustAllManager);
        build.q = trustAllManager;
        AcceptAllHostnameVerifier acceptAllHostnameVerifier = new AcceptAllHostnameVerifier();
        if (!h_2.d(acceptAllHostnameVerifier, build.t)) {
            build.C = null;
        }
        build.t = acceptAllHostnameVerifier;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        h_2.i(timeUnit, "unit");
        // Sets all three 60-second timeouts.
        build.x = kd.b_2.b(60L, timeUnit);
        build.y = kd.b_2.b(60L, timeUnit);
        build.z = kd.b_2.b(60L, timeUnit);
        // The interceptor runs for every call and rewrites the host and headers.
        build.c.add(authInterceptor);
        B_2 client = new B_2(build);
        Z1.d_2 serializerBuilder = new Z1.d_2(2);
        serializerBuilder.a(new D5.a(6));
        D5.A_2 serializer = new D5.A_2(serializerBuilder);
        t_2 urlBuilder = new t_2();
        urlBuilder.d("https");
        urlBuilder.b(serverHost.getHost());
        u_2 baseUrl = urlBuilder.a();
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        List pathSegments = baseUrl.f;
        // Retrofit requires a trailing slash; a host without one would fail here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(new Ed.a(serializer));
        C.e_2 callbackExecutor = O_2.a;
        rd.a defaults = O_2.c;
        ArrayList adapterFactories = new ArrayList(callAdapterFactories);
        List defaultAdapterFactories = defaults.a(callbackExecutor);
        adapterFactories.addAll(defaultAdapterFactories);
        List defaultConverterFactories = defaults.b();
        int size = defaultConverterFactories.size();
        // Order matters: the built-in converter comes first, then the added ones, then the
        // platform defaults.
        ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + size);
        allConverterFactories.add(new g_2(0));
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultConverterFactories);
        List unmodifiableList = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableList2 = Collections.unmodifiableList(adapterFactories);
        defaultAdapterFactories.size();
        // The false flag is the last constructor argument; the built instance goes into the cache
        // before return.
        W_2 retrofit = new W_2(client, baseUrl, unmodifiableList, unmodifiableList2, false);
        Map cacheMap = instanceCache;
        if (cacheMap != null) {
            cacheMap.put(serverHost.getHost(), retrofit);
        }
        return retrofit;
    }

    /**
     * Lazily created against the EVIDENCE host and then reused; not thread-safe.
     */
    public final FormsApi getAuthService() {
        FormsApi result = this.authService;
        if (result == null) {
            Object created = createRetrofit(ServerHost.EVIDENCE).b(FormsApi.class);
            h_2.h(created, "create(...)");
            FormsApi api = (FormsApi) created;
            this.authService = api;
            result = api;
        }
        return result;
    }

    /**
     * Lazily created against the SYNC_FORMS host and then reused.
     */
    public final ActivityFormApi getSyncService() {
        ActivityFormApi result = this.syncService;
        if (result == null) {
            Object created = createRetrofit(ServerHost.SYNC_FORMS).b(ActivityFormApi.class);
            h_2.h(created, "create(...)");
            ActivityFormApi api = (ActivityFormApi) created;
            this.syncService = api;
            result = api;
        }
        return result;
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
