/*
 * Maps each FormItem's type to a view holder. Three types get holders built from layouts that are
 * inflated here, with checked child lookups, and every other type is built by ViewHolderFactory.
 * Items are then bound in full or refreshed from change payloads. The refresh path relies on
 * FormItemDiffCallback.c returning 285423 when an item's state or value changes, and e() tests for
 * that same value. The listener field is copied into each holder that is bound to a non-null item.
 */
package app.forms.ui3;

import Lb.Intrinsics;
import settings.ui.FormItem;
import U0.K_2;
import U0.s0_2;
import U0.t_2;
import app.adapter2.ViewHolderFactory;
import app.binding.ContainerBinding;
import app.binding.MultiCardBinding;
import app.binding.VariantViewBinding;
import ui.holders.AutoCompleteViewHolder;
import ui.holders.BaseViewHolder;
import ui.holders.ButtonViewHolder;
import ui.holders.ItemListener;
import ui.holders.SliderViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.metrics.V4_2;

/**
 * Adapter that binds form items to view holders chosen by the item's view type.
 */
public final class FormItemAdapter extends K_2 {

    /**
     * e() copies this into the holder on each bind or refresh, so a new value reaches a holder
     * only when that holder is next bound.
     */
    public ItemListener listener;

    @Override
    public final int c(int position) {
        // Whatever h(position) returns is cast to FormItem, so the list may hold only FormItem
        // values. item.type becomes the viewType that f() receives.
        FormItem item = (FormItem) h(position);
        return item.type;
    }

    @Override
    public final s0_2 f(RecyclerView viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 1, 3 and 10 get dedicated layouts. Types 2 and 4 to 9 share the default branch
        // with any unlisted value, including 0 and negatives, and all of them come from
        // ViewHolderFactory.
        switch (viewType) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: default:
                return ViewHolderFactory.createViewHolder(viewGroup);
            case 1: {
                View view = J0_2.c(viewGroup, 2131493101, viewGroup, false);
                // missingId is advanced before each lookup so the exception names the first absent
                // child. For example, if the text view is found but the slider is null, missingId
                // is left at 2131296962.
                int missingId = 2131296647;
                AppCompatTextView textView = (AppCompatTextView) V4_2.l(view, 2131296647);
                if (textView != null) {
                    missingId = 2131296962;
                    Slider slider = (Slider) V4_2.l(view, 2131296962);
                    if (slider != null) {
                        missingId = 2131297081;
                        MaterialCheckBox checkBox = (MaterialCheckBox) V4_2.l(view, 2131297081);
                        if (checkBox != null) {
                            MultiCardBinding binding = new MultiCardBinding((ViewGroup) (LinearLayout) view,
                                    (View) textView, (View) slider, (View) checkBox, 9);
                            return new SliderViewHolder(binding);
                        }
                    }
                }
                // This line is reached only when a child lookup returned null. The inflated view
                // is discarded and holder creation fails.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                View view = J0_2.c(viewGroup, 2131492975, viewGroup, false);
                // Same pattern with two required children: the text input layout first, then the
                // auto-complete view, both under a FrameLayout root.
                int missingId = 2131296706;
                TextInputLayout layout = (TextInputLayout) V4_2.l(view, 2131296706);
                if (layout != null) {
                    missingId = 2131296936;
                    AutoCompleteTextView autoCompleteView = (AutoCompleteTextView) V4_2.l(view, 2131296936);
                    if (autoCompleteView != null) {
                        ContainerBinding binding = new ContainerBinding((FrameLayout) view, layout, autoCompleteView, 1);
                        return new AutoCompleteViewHolder(binding);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 10: {
                View view = J0_2.c(viewGroup, 2131493124, viewGroup, false);
                // This layout has no required children, so only the inflated root is checked.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                VariantViewBinding binding = new VariantViewBinding((FrameLayout) view, 3);
                return new ButtonViewHolder(binding);
            }
        }
    }

    @Override
    public final void d(s0_2 holder, int position) {
        // Passing a fresh empty payload list sends e() down the full bind path.
        e(holder, position, new ArrayList());
    }

    @Override
    public final void e(s0_2 viewHolder, int position, List payloads) {
        // The cast assumes every holder produced by f(), including those from ViewHolderFactory,
        // is a BaseViewHolder.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        final FormItem item = (FormItem) h(position);
        // A null item skips binding and leaves the holder's listener unchanged.
        if (item != null) {
            // A non-empty payload list never causes a full bind. Each payload equal to 285423
            // triggers one refresh, so two such payloads refresh twice, and payloads with any
            // other value are ignored.
            if (!payloads.isEmpty()) {
                for (Object payload : payloads) {
                    // areEqual boxes 285423 as an Integer, which matches the Integer payload
                    // returned by the diff callback.
                    if (Intrinsics.areEqual(payload, 285423)) {
                        holder.refresh(item);
                    }
                }
            } else {
                holder.bind(item);
            }
            // The listener is assigned after bind or refresh, so code running inside those calls
            // still sees the listener from the holder's previous binding, or none on its first
            // bind.
            holder.listener = listener;
        }
    }

    @Override
    public final void g(final s0_2 viewHolder) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Delegates teardown to the holder itself.
        holder.unbind();
    }

    public FormItemAdapter(final t_2 diffCallback) {
        // The diff callback decides which updates become payloads. FormItemDiffCallback.INSTANCE
        // produces the 285423 payload that e() checks for.
        super(diffCallback);
    }

}
