package app.network;

import Lb.h_2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import app.api.DeviceApi;
import activity.api.ActivityApi;
import catalog.api.CatalogService;
import api.rejection.RejectionApi;
import auth.AuthApi;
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
    public AuthApi authService;
    public FormsApi formsService;
    public ActivityFormApi syncService;
    public CatalogService dataStore;
    public DeviceApi reportStore;
    public RejectionApi tracker;
    public ActivityApi cacheStore;

    /**
     * Static and shared across every factory instance, keyed by base URL; not synchronized.
     */
    public static Map instanceCache;

    /**
     * Creates a Retrofit instance configured for the given host type, cached per host.
     */
    public final Retrofit createRetrofit(ServerHost serverHost) {
        // Created lazily on first call; later calls reuse the same map.
        if (instanceCache == null) {
            instanceCache = new LinkedHashMap();
        }
        Map cache = instanceCache;
        // Cache key is the base URL, so two hosts with the same URL share one client.
        Retrofit cached = cache != null ? (Retrofit) cache.get(serverHost.getUrl()) : null;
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
        OkHttpClient.Builder build = new OkHttpClient.Builder();
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        h_2.h(socketFactory, "getSocketFactory(...)");
        TrustAllManager trustAllManager = this.trustManager;
        h_2.i(trustAllManager, "trustManager");
        // The trust manager must be the one the socket factory's context was initialized with.
        build.sslSocketFactory(socketFactory, trustAllManager);
        AcceptAllHostnameVerifier acceptAllHostnameVerifier = new AcceptAllHostnameVerifier();
        build.hostnameVerifier(acceptAllHostnameVerifier);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        h_2.i(timeUnit, "unit");
        // Sets all three 60-second timeouts.
        build.connectTimeout(60L, timeUnit);
        build.readTimeout(60L, timeUnit);
        build.writeTimeout(60L, timeUnit);
        // The interceptor runs for every call and rewrites the host and headers.
        build.addInterceptor(authInterceptor);
        OkHttpClient client = build.build();
        Moshi.Builder serializerBuilder = new Moshi.Builder();
        serializerBuilder.add(new KotlinJsonAdapterFactory());
        Moshi serializer = serializerBuilder.build();
        // https://{host}/, or the server named by the program.server property.
        HttpUrl baseUrl = HttpUrl.get(serverHost.getUrl());
        List pathSegments = baseUrl.pathSegments();
        // Retrofit requires a trailing slash; a host without one would fail here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Retrofit puts its built-in converters first, then the Moshi one, then the platform
        // defaults.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(serializer))
                .build();
        Map cacheMap = instanceCache;
        if (cacheMap != null) {
            cacheMap.put(serverHost.getUrl(), retrofit);
        }
        return retrofit;
    }

    /**
     * Lazily created against the EVIDENCE host and then reused; not thread-safe.
     */
    public final FormsApi getFormsService() {
        FormsApi result = this.formsService;
        if (result == null) {
            Object created = createRetrofit(ServerHost.EVIDENCE).create(FormsApi.class);
            h_2.h(created, "create(...)");
            FormsApi api = (FormsApi) created;
            this.formsService = api;
            result = api;
        }
        return result;
    }

    /**
     * The activities of the device (v4/Movil), lazily created against the EVIDENCE host and kept
     * in cacheStore.
     */
    public final ActivityApi getActivityService() {
        ActivityApi result = this.cacheStore;
        if (result == null) {
            result = createRetrofit(ServerHost.EVIDENCE).create(ActivityApi.class);
            this.cacheStore = result;
        }
        return result;
    }

    /**
     * Lazily created against the SYNC_FORMS host and then reused.
     */
    public final ActivityFormApi getSyncService() {
        ActivityFormApi result = this.syncService;
        if (result == null) {
            Object created = createRetrofit(ServerHost.SYNC_FORMS).create(ActivityFormApi.class);
            h_2.h(created, "create(...)");
            ActivityFormApi api = (ActivityFormApi) created;
            this.syncService = api;
            result = api;
        }
        return result;
    }

    /**
     * The sync service, which also takes the subform and completed-form submissions.
     */
    @Override
    public final ActivityFormApi createService() {
        return getSyncService();
    }

    /**
     * Lazily created against the EVIDENCE host and kept in tracker.
     */
    @Override
    public final RejectionApi provideRejection() {
        RejectionApi result = this.tracker;
        if (result == null) {
            result = createRetrofit(ServerHost.EVIDENCE).create(RejectionApi.class);
            this.tracker = result;
        }
        return result;
    }

    @Override
    public final RejectionApi rejectionApi() {
        return provideRejection();
    }

    /**
     * Null until the sign-in creates the auth service and stores it here.
     */
    @Override
    public final AuthApi getAuthService() {
        return this.authService;
    }

    @Override
    public final void setAuthService(AuthApi authApi) {
        this.authService = authApi;
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
