package W4;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Gson's JsonReader under its shrunk name, handing on to the real reader: W0 is peek, S0
 * nextNull, U0 nextString, W(true) the previous path and W(false) the path. The adapters that
 * read through it declare no IOException, so the reader's IOException is rethrown as it is,
 * unchecked, as in the shrunk build.
 */
public final class a {

    public final JsonReader reader;

    public a(JsonReader reader) {
        this.reader = reader;
    }

    public JsonToken W0() {
        try {
            return reader.peek();
        } catch (IOException e) {
            throw a.<RuntimeException>rethrow(e);
        }
    }

    public void S0() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw a.<RuntimeException>rethrow(e);
        }
    }

    public String U0() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw a.<RuntimeException>rethrow(e);
        }
    }

    public String W(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
