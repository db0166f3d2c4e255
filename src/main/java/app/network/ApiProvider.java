package app.network;

import api.rejection.RejectionApi;
import auth.AuthApi;
import forms.remote.ActivityFormApi;

import retrofit2.Retrofit;

/**
 * The Retrofit clients of the app's servers as repositories and sync jobs reach them;
 * implemented by ApiClientFactory.
 */
public interface ApiProvider {

    Retrofit createRetrofit(ServerHost serverHost);

    /**
     * Null until the first sign-in stores the service it created.
     */
    AuthApi getAuthService();

    void setAuthService(AuthApi authApi);

    ActivityFormApi getSyncService();

    ActivityFormApi createService();

    RejectionApi provideRejection();

    RejectionApi rejectionApi();
}
