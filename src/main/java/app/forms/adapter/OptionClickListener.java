/*
 * Handles a tap on a catalog option row by deciding whether to open the catalog sheet, and with
 * which id. The checks run in order: an unsynchronized adapter shows a message; a null
 * selectedValue does nothing; the constant id shows another message; row 0 opens the sheet with
 * its own parent id. Any later row first needs the row above to hold a usable value, then opens
 * the sheet with an id taken from the current list's item at this position.
 */
package app.forms.adapter;

import app.consent.Logger2;

import Hb.s_2;

import kotlin.jvm.internal.Intrinsics;

import U0.f_2;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.callback.CatalogCallback;

import app.catalog.CatalogSubFormFragment;

import app.catalog2.DetailsHolder;

import app.parse.CatalogDataSource;
import app.parse.Status2;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final CatalogDataSource dataSource;
    public final int position;
    public final DetailsHolder holder;

    public OptionClickListener(OptionAdapter adapter, CatalogDataSource dataSource, int position, DetailsHolder holder) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String targetId;
        OptionAdapter optionAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
        DetailsHolder detailsHolder = this.holder;
        Intrinsics.checkNotNullParameter(detailsHolder, "$holder");
        if (optionAdapter.syncStatus == Status2.UnSynchronized) {
            Logger2.showMessage(view.getContext(), 2131886682);
            return;
        }
        String selectedValue = optionAdapter.selectedValue;
        if (selectedValue != null) {
            CatalogDataSource catalogDataSource = this.dataSource;
            if (!Intrinsics.areEqual(catalogDataSource.id, "00000000-0000-0000-0000-000000000000")) {
                String parentId = catalogDataSource.parentId;
                // When gd.l_2.w0 holds for parentId, the item's own id is used instead; this value
                // is passed only for row 0.
                if (gd.l_2.w0(parentId)) {
                    parentId = catalogDataSource.id;
                }
                Context context = detailsHolder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int currentPosition = this.position;
                if (currentPosition == 0) {
                    CatalogCallback catalogCallback = optionAdapter.listener;
                    // The listener must be a CatalogSubFormFragment or the cast throws; a null
                    // listener makes the tap do nothing.
                    if (catalogCallback != null) {
                        ((CatalogSubFormFragment) catalogCallback).showCatalogSheet(currentPosition, selectedValue, parentId);
                        return;
                    }
                    return;
                }
                // Rows after 0 re-read their items from differ.f rather than using dataSource, at
                // the position captured when the row was bound.
                f_2 differ = optionAdapter.c;
                List currentList = differ.f;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                CatalogDataSource previous = (CatalogDataSource) s_2.M(currentPosition - 1, currentList);
                if (previous != null) {
                    // the previous level must have a value before this one can be chosen
                    if (gd.l_2.w0(previous.value)) {
                        Logger2.showMessage(context, 2131886625);
                        return;
                    }
                    List latestList = differ.f;
                    Intrinsics.checkNotNullExpressionValue(latestList, "getCurrentList(...)");
                    CatalogDataSource current = (CatalogDataSource) s_2.M(currentPosition, latestList);
                    if (current != null) {
                        // Example: at position 2, if gd.l_2.w0 holds for the current item's value
                        // the sheet opens with its id, otherwise with its parentId.
                        if (gd.l_2.w0(current.value)) {
                            targetId = current.id;
                        } else {
                            targetId = current.parentId;
                        }
                        CatalogCallback catalogCallback2 = optionAdapter.listener;
                        if (catalogCallback2 != null) {
                            ((CatalogSubFormFragment) catalogCallback2).showCatalogSheet(currentPosition, selectedValue, targetId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached only for the constant id, and only when selectedValue is non-null.
            Logger2.showMessage(view.getContext(), 2131886496);
        }
    }
}
