package app.network;

/** OkHttp's response under the app's name, with its body as a {@link Subscription}. */
public final class Response {

    public final okhttp3.Response response;
    public final Subscription body;

    public Response(okhttp3.Response response) {
        this.response = response;
        okhttp3.ResponseBody responseBody = response.body();
        this.body = responseBody == null ? null
                : responseBody instanceof Subscription ? (Subscription) responseBody : new Subscription(responseBody);
    }

    public ResponseBuilder newBuilder() {
        return new ResponseBuilder(response.newBuilder());
    }
}
