package app.photosync;

import app.network.Interceptor;
import app.network.Response;
import app.network.ResponseBuilder;
import app.network.Subscription;
import app.network.SubscriptionWrapper;
import app.auth.AuthViewModel;
import ui.main.Delegate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interceptor that wraps each response body so body consumption is reported to the session view
 * model, then rebuilds the response with the wrapped body.
 */
public final class ResponseInterceptor implements Interceptor {

    public final SessionViewModel sessionViewModel;

    public ResponseInterceptor(SessionViewModel sessionViewModel) {
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    public final Response intercept(AuthViewModel authViewModel) {
        Response response = authViewModel.proceed(authViewModel.request);

        SessionViewModel sessionViewModel = this.sessionViewModel;
        Subscription body = response.body;
        SubscriptionWrapper subscriptionWrapper = null;
        if (body != null) {
            // A response without a body gets no wrapper, leaving the session's subscription null.
            subscriptionWrapper = new SubscriptionWrapper(body, new Delegate(3, sessionViewModel));
        }

        // The session keeps the latest wrapper, overwriting any earlier one from a previous
        // response.
        sessionViewModel.subscription = subscriptionWrapper;
        ResponseBuilder newBuilder = response.newBuilder();
        Subscription subscription = sessionViewModel.subscription;
        // Throws when the response had no body, because the stored subscription is then null;
        // bodiless responses therefore never reach the builder.
        Intrinsics.checkNotNull(subscription);

        newBuilder.subscription = subscription;
        return newBuilder.build();
    }
}
