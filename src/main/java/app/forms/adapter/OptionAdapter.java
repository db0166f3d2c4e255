/*
 * Shows catalog option items in DetailsHolder rows of a list fed through a diff callback. A bind
 * without payloads sets text, metadata, background and the click listener. A bind whose first
 * payload is "OptionChange", which OptionDiffCallback sends, refreshes everything except the
 * listener. The fields listener, selectedValue and syncStatus are read later by
 * OptionClickListener.
 */
package app.forms.adapter;

import Hb.s_2;

import kotlin.jvm.internal.Intrinsics;

import U0.K_2;
import U0.s0_2;
import U0.t_2;

import app.binding.ContainerBinding;

import app.callback.CatalogCallback;

import app.catalog2.DetailsHolder;

import app.parse.CatalogDataSource;
import app.parse.Status2;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OptionAdapter extends K_2 {
    public CatalogCallback listener;
    public String selectedValue;
    /**
     * Read only when f builds a holder, so a change affects holders created afterwards, not
     * existing ones.
     */
    public boolean useCompactLayout;
    /**
     * Checked by OptionClickListener; UnSynchronized blocks every click with a message.
     */
    public Status2 syncStatus;

    public OptionAdapter(t_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void d(s0_2 viewHolder, int position) {
        bind((DetailsHolder) viewHolder, position, new ArrayList());
    }

    @Override
    public final void e(s0_2 viewHolder, int position, List payloads) {
        bind((DetailsHolder) viewHolder, position, payloads);
    }

    @Override
    public final s0_2 f(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        boolean compact = this.useCompactLayout;
        return new DetailsHolder(ContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent), compact);
    }

    @Override
    public final void g(s0_2 viewHolder) {
        DetailsHolder detailsHolder = (DetailsHolder) viewHolder;
        Intrinsics.checkNotNullParameter(detailsHolder, "holder");
        detailsHolder.e.setOnClickListener(null);
    }

    public final void bind(final DetailsHolder detailsHolder, final int position, List payloads) {
        boolean changedHighlight;
        String changedText;
        String text;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        boolean highlight = true;
        // h(position) supplies the item; the full bind requires it to be non-null, while the
        // payload path checks this only once the payload matches.
        final CatalogDataSource catalogDataSource = (CatalogDataSource) h(position);
        if (payloads.isEmpty()) {
            Intrinsics.checkNotNull(catalogDataSource);
            // Text choice: the constant id shows string resource 2131886489; otherwise a value for
            // which gd.l_2.w0 holds shows resource 2131886626, and any other value is shown as it
            // is.
            if (Intrinsics.areEqual(catalogDataSource.id, "00000000-0000-0000-0000-000000000000")) {
                text = detailsHolder.getStringRes(2131886489);
            } else {
                String value = catalogDataSource.value;
                text = gd.l_2.w0(value) ? detailsHolder.getStringRes(2131886626) : value;
            }
            ((TextView) detailsHolder.binding.secondView).setText(text);
            // Metadata goes to bindItems when present; an empty list hides firstView.
            if (!((Collection) catalogDataSource.metadata).isEmpty()) {
                detailsHolder.bindItems(catalogDataSource.metadata);
            } else {
                ((TextView) detailsHolder.binding.firstView).setVisibility(8);
            }
            // Highlight needs all three: a non-mini holder, gd.l_2.w0 true for the value, and an
            // id other than the constant. Example: a full-size row with an ordinary id and such a
            // value gets background 2131230872, while a mini holder showing the same item gets
            // 2131230871.
            if (detailsHolder.mini || !gd.l_2.w0(catalogDataSource.value) || Intrinsics.areEqual(catalogDataSource.id, "00000000-0000-0000-0000-000000000000")) {
                highlight = false;
            }
            if (highlight) {
                ((TextView) detailsHolder.binding.secondView).setBackgroundResource(2131230872);
            } else {
                ((TextView) detailsHolder.binding.secondView).setBackgroundResource(2131230871);
            }
            ((TextView) detailsHolder.binding.secondView).setOnClickListener(new OptionClickListener(this, catalogDataSource, position, detailsHolder));
            // The click listener set just above captures this position and item; payload binds
            // never replace it, so a click uses the values from the last full bind.
            return;
        }
        // Only a first payload whose text is "OptionChange" is handled; any other payload list
        // leaves the row untouched.
        if (Intrinsics.areEqual(String.valueOf(s_2.M(0, payloads)), "OptionChange")) {
            Intrinsics.checkNotNull(catalogDataSource);
            if (Intrinsics.areEqual(catalogDataSource.id, "00000000-0000-0000-0000-000000000000")) {
                changedText = detailsHolder.getStringRes(2131886489);
            } else {
                String value = catalogDataSource.value;
                if (gd.l_2.w0(value)) {
                    changedText = detailsHolder.getStringRes(2131886626);
                } else {
                    changedText = value;
                }
            }
            ((TextView) detailsHolder.binding.secondView).setText(changedText);
            if (!((Collection) catalogDataSource.metadata).isEmpty()) {
                detailsHolder.bindItems(catalogDataSource.metadata);
            } else {
                ((TextView) detailsHolder.binding.firstView).setVisibility(8);
            }
            // Same three-way test as the full bind, repeated so that a payload refresh restores
            // the matching background.
            if (detailsHolder.mini || !gd.l_2.w0(catalogDataSource.value) || Intrinsics.areEqual(catalogDataSource.id, "00000000-0000-0000-0000-000000000000")) {
                changedHighlight = false;
            } else {
                changedHighlight = true;
            }
            if (changedHighlight) {
                ((TextView) detailsHolder.binding.secondView).setBackgroundResource(2131230872);
            } else {
                ((TextView) detailsHolder.binding.secondView).setBackgroundResource(2131230871);
            }
        }
    }
}
