package app.network;

/** OkHttp's response builder under the app's name; {@link #subscription} is the body to set. */
public final class ResponseBuilder {

    private final okhttp3.Response.Builder builder;
    public Subscription subscription;

    public ResponseBuilder(okhttp3.Response.Builder builder) {
        this.builder = builder;
    }

    public Response build() {
        if (subscription != null) {
            builder.body(subscription);
        }
        return new Response(builder.build());
    }
}
