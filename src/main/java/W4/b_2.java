package W4;

import com.google.gson.stream.JsonToken;

/**
 * Gson's JsonToken under its shrunk name; only the constant the adapters compare against.
 */
public final class b_2 {

    public static final JsonToken NULL = JsonToken.NULL;

    private b_2() {
    }
}
