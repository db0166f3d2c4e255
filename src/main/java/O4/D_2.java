package O4;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Gson's TypeAdapter under its shrunk name: b is read and c is write, through the W4 reader and
 * writer names.
 */
public abstract class D_2 extends TypeAdapter<Object> {

    /**
     * The adapters read through W4.a, whose IOExceptions pass unchecked; these are the checked
     * ones the timestamp adapter declares.
     */
    public abstract Object b(W4.a reader)
            throws MalformedJsonException, MalformedURLException, UnknownHostException;

    public abstract void c(W4.c_2 writer, Object value) throws IOException;

    @Override
    public final Object read(JsonReader in) throws IOException {
        return b(new W4.a(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        c(new W4.c_2(out), value);
    }
}
