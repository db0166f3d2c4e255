package R4;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

import app.data.sql.SqlDateTypeAdapter;
import app.data.sql.SqlTimeTypeAdapter;
import app.data.sql.SqlTimestampTypeAdapter;

/**
 * Gson's TypeAdapterFactory, the factories of the java.sql adapters merged into one class by the
 * shrinker; kind 3 serves java.sql.Date, 4 java.sql.Time and 5 java.sql.Timestamp.
 */
public final class a implements TypeAdapterFactory {

    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        switch (kind) {
            case 3:
                return rawType == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
            case 4:
                return rawType == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
            default:
                if (rawType != Timestamp.class) {
                    return null;
                }
                TypeAdapter<Date> dateAdapter = gson.getAdapter(Date.class);
                return (TypeAdapter<T>) new SqlTimestampTypeAdapter(new O4.D_2() {
                    @Override
                    public Object b(W4.a reader) {
                        try {
                            return dateAdapter.read(reader.reader);
                        } catch (IOException e) {
                            throw W4.a.<RuntimeException>rethrow(e);
                        }
                    }

                    @Override
                    public void c(W4.c_2 writer, Object value) throws IOException {
                        dateAdapter.write(writer.writer, (Date) value);
                    }
                });
        }
    }
}
