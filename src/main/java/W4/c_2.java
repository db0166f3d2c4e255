package W4;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's JsonWriter under its shrunk name, handing on to the real writer: d0 is nullValue and Q0
 * value(String).
 */
public final class c_2 {

    public final JsonWriter writer;

    public c_2(JsonWriter writer) {
        this.writer = writer;
    }

    public void d0() throws IOException {
        writer.nullValue();
    }

    public void Q0(String value) throws IOException {
        writer.value(value);
    }
}
