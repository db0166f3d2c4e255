package calls;

import io.ktor.client.request.HttpRequestData;

/** Stands for ktor's HttpRequest as app.text.HttpClientCall reads it: its request data (url). */
public abstract class FetchRequest {
    public abstract HttpRequestData getRequestData();
}
