package http;

import io.ktor.http.Headers;

/** Stands for ktor's HttpMessage as app.text.HttpClientCall implements it: its headers under the shrunk name getAttributes. */
public interface ResponseMessage {
    Headers getAttributes();
}
