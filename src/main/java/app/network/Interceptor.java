package app.network;

import app.auth.AuthViewModel;

/**
 * An OkHttp interceptor written against the app's names: the chain comes in as an
 * {@link AuthViewModel} and the answer goes back as a {@link Response}.
 */
public interface Interceptor extends okhttp3.Interceptor {

    Response intercept(AuthViewModel chain) throws java.io.IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return intercept(new AuthViewModel(chain)).response;
    }
}
