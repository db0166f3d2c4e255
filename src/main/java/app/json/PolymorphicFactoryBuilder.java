package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * moshi-adapters' PolymorphicJsonAdapterFactory as the sync module (app.di.factory.SyncDataModule) builds it; the
 * library's constructor is package-private, so the same factory is built through of() and withSubtype().
 */
public final class PolymorphicFactoryBuilder implements JsonAdapter.Factory {
    private final PolymorphicJsonAdapterFactory<Object> factory;

    private PolymorphicFactoryBuilder(PolymorphicJsonAdapterFactory<Object> factory) {
        this.factory = factory;
    }

    public PolymorphicFactoryBuilder(Class baseType, String labelKey, List<String> labels, List<Class> subtypes, JsonAdapter<Object> fallbackJsonAdapter) {
        PolymorphicJsonAdapterFactory<Object> built = PolymorphicJsonAdapterFactory.of(baseType, labelKey);
        for (int i = 0; i < labels.size(); i++) {
            built = built.withSubtype(subtypes.get(i), labels.get(i));
        }
        this.factory = built.withFallbackJsonAdapter(fallbackJsonAdapter);
    }

    public PolymorphicFactoryBuilder withSubtype(Class subtype, String label) {
        return new PolymorphicFactoryBuilder(factory.withSubtype(subtype, label));
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return factory.create(type, annotations, moshi);
    }
}
