package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.List;

/** Moshi built over the given factories (in order, before its built-in ones), as the sync module names it; create is Moshi.adapter. */
public final class SyncAdapterFactory {
    private final Moshi moshi;

    public SyncAdapterFactory(List<JsonAdapter.Factory> factories) {
        Moshi.Builder builder = new Moshi.Builder();
        for (JsonAdapter.Factory factory : factories) {
            builder.add(factory);
        }
        this.moshi = builder.build();
    }

    public <T> JsonAdapter<T> create(Type type) {
        return moshi.adapter(type);
    }
}
