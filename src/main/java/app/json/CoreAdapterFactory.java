package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * The shrinker-merged JSON adapter factories as the sync module names them; the one kind it builds (6) is
 * moshi-kotlin's KotlinJsonAdapterFactory, which the sync Data subtypes need (they have no generated adapters).
 */
public final class CoreAdapterFactory implements JsonAdapter.Factory {
    public final int kind;
    private final KotlinJsonAdapterFactory kotlinFactory = new KotlinJsonAdapterFactory();

    public CoreAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return kotlinFactory.create(type, annotations, moshi);
    }
}
