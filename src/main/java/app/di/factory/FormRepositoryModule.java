/*
 * Assembles a FormRepository from six collaborators, each taken from its own Lazy provider. There
 * is no switch, so every call builds a new repository with the same wiring. All six providers are
 * called in field order before the KeyHolder module and the values are null-checked, so provider
 * side effects happen even when a later check fails.
 */
package app.di.factory;

import app.catalog.dao.CatalogDao;
import app.config.Placeholder;
import app.data.continuation.FormRepository;
import app.forms.storage.FormControlDao;
import app.forms.storage.FormDao;
import app.forms.storage.SubFormDao;
import app.inject.Factory;
import app.inject.FactoryProvider;
import app.inject.Lazy;
import app.keys.KeyHolder;
import app.mapper.ServiceC;

import kotlin.jvm.internal.Intrinsics;

public final class FormRepositoryModule implements Factory {
    /**
     * Only null-checked via getClass() in get(); its state is never read.
     */
    public final KeyHolder module;
    public final Lazy formDaoProvider;
    public final Lazy formMapperProvider;
    public final Lazy subFormDaoProvider;
    public final Lazy basicControlDaoProvider;
    public final Lazy catalogMapperProvider;
    public final Lazy catalogDaoProvider;

    /**
     * The argument order here is the order get() reads the providers. Swapping two
     * FactoryProviders still compiles but fails with ClassCastException at runtime.
     */
    public FormRepositoryModule(KeyHolder keyHolder, FactoryProvider formDaoProvider, FactoryProvider formMapperProvider, FactoryProvider subFormDaoProvider, FactoryProvider basicControlDaoProvider, FactoryProvider catalogMapperProvider, FactoryProvider catalogDaoProvider) {
        this.module = keyHolder;
        this.formDaoProvider = formDaoProvider;
        this.formMapperProvider = formMapperProvider;
        this.subFormDaoProvider = subFormDaoProvider;
        this.basicControlDaoProvider = basicControlDaoProvider;
        this.catalogMapperProvider = catalogMapperProvider;
        this.catalogDaoProvider = catalogDaoProvider;
    }

    @Override
    public final Object get() {
        FormDao formDao = (FormDao) this.formDaoProvider.get();
        ServiceC formMapper = (ServiceC) this.formMapperProvider.get();
        SubFormDao subFormDao = (SubFormDao) this.subFormDaoProvider.get();
        FormControlDao formControlDao = (FormControlDao) this.basicControlDaoProvider.get();
        // The catalogMapper provider must yield a Placeholder and the formMapper provider a
        // ServiceC; the casts, not the names, set these types.
        Placeholder placeholder = (Placeholder) this.catalogMapperProvider.get();
        CatalogDao catalogDao = (CatalogDao) this.catalogDaoProvider.get();
        // The module is null-checked only after all six providers have run.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(formDao, "formDao");
        Intrinsics.checkNotNullParameter(formMapper, "formMapper");
        Intrinsics.checkNotNullParameter(subFormDao, "subFormDao");
        Intrinsics.checkNotNullParameter(formControlDao, "basicControlDao");
        Intrinsics.checkNotNullParameter(placeholder, "catalogMapper");
        Intrinsics.checkNotNullParameter(catalogDao, "catalogDao");
        // Arguments reach FormRepository in the same order the providers were read.
        return new FormRepository(formDao, formMapper, subFormDao, formControlDao, placeholder, catalogDao);
    }
}
