/*
 * Diff rules for catalog options: items match by id, and the isSynchronized flag on the new item
 * alone decides both the content result and the "OptionChange" payload that OptionAdapter.bind
 * looks for.
 */
package app.forms.adapter;

import kotlin.jvm.internal.Intrinsics;

import U0.t_2;

import app.parse.CatalogDataSource;

public final class OptionDiffCallback extends t_2 {
    public static final OptionDiffCallback instance = new OptionDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        CatalogDataSource catalogDataSource = (CatalogDataSource) oldItem;
        // Ignores the old item and returns false exactly when c would return "OptionChange".
        return !((CatalogDataSource) newItem).isSynchronized;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        CatalogDataSource catalogDataSource = (CatalogDataSource) oldItem;
        CatalogDataSource catalogDataSource2 = (CatalogDataSource) newItem;
        return Intrinsics.areEqual(catalogDataSource.id, catalogDataSource2.id);
    }

    @Override
    public final Object c(Object oldItem, Object newItem) {
        CatalogDataSource catalogDataSource = (CatalogDataSource) oldItem;
        if (((CatalogDataSource) newItem).isSynchronized) {
            return "OptionChange";
        }
        return null;
    }
}
