/*
 * Adapter for CapturedSubFormUi rows whose layout depends on a mode fixed at construction. Mode 1
 * gives every row the review-section layout, mode 0 picks a holder from each item's own type
 * field, and any other mode throws an Error when the first view is created. Each holder receives
 * its specific binding plus a MultiLayoutBinding bound to the same root. A full bind fills the
 * holder and wires tap and long-press handlers carrying this adapter and the item, while a partial
 * bind with payload 0 only calls rebind. The listener field is shared state that the long-press
 * wiring reads at bind time.
 */
package subform;

import app.camera.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ui.MultiActionLongClickListener;
import app.form.ui.CapturedSubFormUi;
import app.adapter2.ChangeDiffCallback;

import recycler.ChatListAdapter;
import recycler.ViewHolderBase;

import app.binding.FrameIconLabelBinding;
import app.binding.VariantViewBinding;
import app.binding.MultiLayoutBinding;
import app.binding.ImagePairTextBinding;
import app.binding.MultiCardBinding;
import app.binding.TextItemBinding;

import app.ui.holder.BaseViewHolder;
import app.ui.holder.DualImageListHolder;
import app.ui.holder.StringHolder;
import app.ui.holder.ListHolder;
import app.ui.holder.SpannedTextHolder;
import app.ui.holder.GlideImageHolder;
import app.ui.holder.TextHolder;
import app.ui.holder.ImageSetHolder;
import app.ui.holder.ImageItemHolder;
import app.ui.holder.ImageTextHolder;
import app.ui.holder.LinkHolder;

import review.ReviewSectionHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.material.datepicker.n_2;

import java.util.List;

import app.vision.telemetry.ScreenUtils;

import app.metrics.ViewFinder;
import holders.HolderFactory;

public final class SubformItemAdapter extends ChatListAdapter {
    /**
     * Read during every full bind. When it also implements View.OnLongClickListener, it becomes
     * the long-press handler of non-review rows; otherwise those rows get null. Rows already bound
     * keep what they were given until they are bound again, so changing it affects only later
     * binds.
     */
    public SubformListener listener;
    /**
     * Adapter mode, fixed for the adapter's lifetime: 0 chooses a layout per item type and 1 uses
     * the review-section layout for all rows. Any other value is not rejected here; it throws only
     * when onCreateViewHolder first runs.
     */
    public final int type;

    public SubformItemAdapter(int type) {
        super(new ChangeDiffCallback());
        this.type = type;
    }

    /** Sets the listener the rows report to (null when the screen's view is gone). */
    public final void setFormListener(SubformListener listener) {
        this.listener = listener;
    }

    // Items that cannot be read fall back to view type 0
    @Override
    public final int getItemViewType(int position) {
        // Catches everything, including a ClassCastException for an item of another class and a
        // NullPointerException for a null item. In mode 0 the fallback 0 matches no explicit case,
        // so such a row becomes a ListHolder; mode 1 ignores the view type.
        try {
            return ((CapturedSubFormUi) getItem(position)).type;
        } catch (Exception unused) {
        }
        return 0;
    }

    @Override
    public final void onViewRecycled(ViewHolderBase viewholderbase) {
        final BaseViewHolder holder = (BaseViewHolder) viewholderbase;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Runs on each holder the RecyclerView recycles, before it can be reused for another
        // position; the cast assumes every holder this adapter hands out is a BaseViewHolder.
        holder.reset();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewholderbase, int position) {
        final BaseViewHolder holder = (BaseViewHolder) viewholderbase;
        // Unlike the partial path, a full bind requires a non-null item: checkNotNull throws if
        // getItem returns null.
        CapturedSubFormUi capturedSubFormUi = (CapturedSubFormUi) getItem(position);
        Intrinsics.checkNotNull(capturedSubFormUi);
        // The holder is filled first; the listeners below are then set afresh on each full bind,
        // each capturing this item object.
        holder.bind(capturedSubFormUi);
        // Review rows react to long press and all other rows to a plain tap (and to a long press
        // where the screen takes long presses, as the sub-forms list does); each listener gets the
        // adapter and the item.
        if (holder instanceof ReviewSectionHolder) {
            // Review rows get only a long-press handler here; this method sets no plain-click
            // listener on them.
            holder.itemView.setOnLongClickListener(new MultiActionLongClickListener(4, this, capturedSubFormUi));
        } else {
            holder.itemView.setOnClickListener(new ClickHandler(9, this, capturedSubFormUi));
            // Assigned on every bind, even when null, so a recycled row does not keep a long-press
            // handler from an earlier bind.
            holder.itemView.setOnLongClickListener(listener instanceof View.OnLongClickListener ? (View.OnLongClickListener) listener : null);
        }
        ((TextView) holder.getBaseBinding().secondChild).setOnClickListener(new HolderClickListener(holder, this, capturedSubFormUi, 0));
        // Besides the base binding's secondChild text, which every row wires to a
        // HolderClickListener just above, ListHolder rows also wire their own binding's
        // secondChild image to an n_2 built with 4 and this adapter.
        if (holder instanceof ListHolder) {
            ((AppCompatImageView) ((ListHolder) holder).binding.secondChild).setOnClickListener(new n_2(4, this));
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewholderbase, int position, List payloads) {
        final BaseViewHolder holder = (BaseViewHolder) viewholderbase;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        CapturedSubFormUi capturedSubFormUi = (CapturedSubFormUi) getItem(position);
        // No payloads means a full bind, which also rewires every listener through the
        // two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only a payload equal to the boxed Integer 0 triggers rebind; a Long 0, the string "0" or
        // any other value is skipped without a full bind. A list holding 0 twice rebinds twice.
        // Listeners are not renewed here, so they keep the item object from the last full bind.
        for (final Object obj : payloads) {
            if (Intrinsics.areEqual(obj, 0)) {
                final CapturedSubFormUi item = capturedSubFormUi;
                // Null is checked only once a matching payload appears, so a null item with only
                // unknown payloads passes silently.
                Intrinsics.checkNotNull(item);
                holder.rebind(item);
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Assigned only by case 1 and the default branch; every other branch returns its holder
        // directly.
        BaseViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int adapterType = this.type;
        // Mode 1 ignores viewType entirely. Any mode other than 0 or 1 throws an Error rather than
        // an Exception, so a catch (Exception) does not stop it.
        if (adapterType != 0) {
            if (adapterType != 1) {
                throw new Error(J0_2.g("Unknown adapter type ", adapterType));
            }
            final int holderType = ReviewSectionHolder.viewType;
            final View inflate = J0_2.c(recyclerView, 2131493099, recyclerView, false);
            // Only this branch checks the root for null; the mode-0 branches check each required
            // child instead.
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            VariantViewBinding binding = new VariantViewBinding((FrameLayout) inflate, 2);
            // A second binding over the same root is passed alongside; every holder built in this
            // method gets such a MultiLayoutBinding.bind of its root.
            return new ReviewSectionHolder(binding, MultiLayoutBinding.bind((ViewGroup) binding.getRoot()));
        }
        // Type 16 is handled before the switch; without this check it would fall to the default
        // ListHolder.
        if (viewType == 16) {
            final int holderType = SpannedTextHolder.viewType;
            View inflate = J0_2.c(recyclerView, 2131492929, recyclerView, false);
            // Required children are looked up in a fixed order, and the first one missing throws a
            // NullPointerException naming its resource. The binding is built and the holder
            // returned only when all are found, a pattern every case below repeats.
            TextView title = (TextView) ViewFinder.findView(inflate, 2131296710);
            if (title != null) {
                AppCompatTextView text = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                if (text != null) {
                    // The root is cast to FrameLayout, as in every mode-0 branch that builds its
                    // own view; a layout with another root type throws ClassCastException.
                    FrameLayout root = (FrameLayout) inflate;
                    TextItemBinding binding = new TextItemBinding(root, title, text, 0);
                    return new SpannedTextHolder(binding, MultiLayoutBinding.bind(root));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296710)));
        }
        // Mapping: 1 and any unlisted value, such as 0, 12 to 15, 17 and above, or a negative
        // number, give a ListHolder from HolderFactory. 2 and 8 share ImageItemHolder, 7 and 11
        // share ImageSetHolder, and 3, 4, 5, 6, 9 and 10 each have their own holder.
        switch (viewType) {
            case 1: {
                final int holderType = ListHolder.viewType;
                viewHolder = HolderFactory.createListHolder(recyclerView);
                break;
            }
            case 2:
            case 8: {
                final int holderType = ImageItemHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131493068, recyclerView, false);
                AppCompatImageView checkIcon = (AppCompatImageView) ViewFinder.findView(inflate, 2131296614);
                if (checkIcon != null) {
                    AppCompatTextView text = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                    if (text != null) {
                        FrameLayout root = (FrameLayout) inflate;
                        FrameIconLabelBinding binding = new FrameIconLabelBinding(root, checkIcon, text, 1);
                        return new ImageItemHolder(binding, MultiLayoutBinding.bind(root));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296614)));
            }
            case 3: {
                final int holderType = GlideImageHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131492957, recyclerView, false);
                AppCompatTextView text = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                if (text != null) {
                    AppCompatImageView icon = (AppCompatImageView) ViewFinder.findView(inflate, 2131296948);
                    if (icon != null) {
                        FrameLayout root = (FrameLayout) inflate;
                        // This uses the three-argument constructor with the text before the icon,
                        // the reverse of the order in the case 2/8 and case 6 calls.
                        FrameIconLabelBinding binding = new FrameIconLabelBinding(root, text, icon);
                        return new GlideImageHolder(binding, MultiLayoutBinding.bind(root));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296948)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
            }
            case 4: {
                final int holderType = StringHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131492914, recyclerView, false);
                TextView label = (TextView) ViewFinder.findView(inflate, 2131296439);
                if (label != null) {
                    LinearLayout panel = (LinearLayout) ViewFinder.findView(inflate, 2131296480);
                    if (panel != null) {
                        AppCompatTextView text = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                        if (text != null) {
                            AppCompatImageView icon = (AppCompatImageView) ViewFinder.findView(inflate, 2131296852);
                            if (icon != null) {
                                // StringHolder gets a MultiLayoutBinding built directly from its
                                // four children, plus a second one bound to the same root.
                                MultiLayoutBinding binding = new MultiLayoutBinding((FrameLayout) inflate, label, panel, text, icon, 2);
                                return new StringHolder(binding, MultiLayoutBinding.bind((ViewGroup) binding.getRoot()));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296852)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296480)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296439)));
            }
            case 5: {
                final int holderType = LinkHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131493075, recyclerView, false);
                TextView label = (TextView) ViewFinder.findView(inflate, 2131296439);
                if (label != null) {
                    // Same label and text IDs as case 4, but a different panel ID and no icon.
                    LinearLayout panel = (LinearLayout) ViewFinder.findView(inflate, 2131296479);
                    if (panel != null) {
                        AppCompatTextView text = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                        if (text != null) {
                            MultiCardBinding binding = new MultiCardBinding((FrameLayout) inflate, label, panel, text, 6);
                            return new LinkHolder(binding, MultiLayoutBinding.bind((ViewGroup) binding.getRoot()));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296479)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296439)));
            }
            case 6: {
                final int holderType = ImageTextHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131493071, recyclerView, false);
                AppCompatImageView imageIcon = (AppCompatImageView) ViewFinder.findView(inflate, 2131296676);
                if (imageIcon != null) {
                    AppCompatTextView text = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                    if (text != null) {
                        FrameLayout root = (FrameLayout) inflate;
                        FrameIconLabelBinding binding = new FrameIconLabelBinding(root, imageIcon, text, 2);
                        return new ImageTextHolder(binding, MultiLayoutBinding.bind(root));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296676)));
            }
            case 7:
            case 11: {
                final int holderType = ImageSetHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131493040, recyclerView, false);
                AppCompatImageView left = (AppCompatImageView) ViewFinder.findView(inflate, 2131296616);
                if (left != null) {
                    AppCompatImageView right = (AppCompatImageView) ViewFinder.findView(inflate, 2131296619);
                    if (right != null) {
                        TextView title = (TextView) ViewFinder.findView(inflate, 2131296620);
                        if (title != null) {
                            AppCompatTextView timestamp = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                            if (timestamp != null) {
                                FrameLayout root = (FrameLayout) inflate;
                                ImagePairTextBinding binding = new ImagePairTextBinding(root, left, right, title, timestamp, 1);
                                Context context = root.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                // Two images side by side, each half of the usable screen width
                                int width = ScreenUtils.getScreenSize(context).getWidth() - ScreenUtils.dpToPx(24);
                                int height;
                                // Worked example with a 1080 px screen and dpToPx(n) returning 3n:
                                // usable width is 1080 - 72 = 1008. Each image is (1008 - 90) / 2
                                // = 459 px wide and 1008 / 2 = 504 px tall. The left image sits 30
                                // px from the left and 330 px from the top, with 30 px below.
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((width - ScreenUtils.dpToPx(30)) / 2, height = width / 2);
                                layoutParams.setMargins(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(110), 0, ScreenUtils.dpToPx(10));
                                left.setLayoutParams(layoutParams);
                                ViewGroup.MarginLayoutParams layoutParams2 = new FrameLayout.LayoutParams(layoutParams.width, height);
                                // For the default left-to-right direction, getMarginStart()
                                // returns the left margin just set, 30 px in the example. So
                                // leftEnd is 30 + 459 = 489, and the right image starts at 30 +
                                // 489 = 519 px, leaving a 30 px gap.
                                int leftEnd = layoutParams.getMarginStart() + layoutParams.width;
                                layoutParams2.setMargins(ScreenUtils.dpToPx(10) + leftEnd, ScreenUtils.dpToPx(110), 0, 0);
                                right.setLayoutParams(layoutParams2);
                                // The title receives the very same params object as the right
                                // image, so it takes the same size and position, and any later
                                // change to those params affects both views.
                                title.setLayoutParams(layoutParams2);
                                root.requestLayout();
                                return new ImageSetHolder(binding, MultiLayoutBinding.bind(root));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296620)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296619)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296616)));
            }
            case 9: {
                final int holderType = DualImageListHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131492910, recyclerView, false);
                AppCompatImageView gpsIcon = (AppCompatImageView) ViewFinder.findView(inflate, 2131296616);
                if (gpsIcon != null) {
                    AppCompatImageView wifiIcon = (AppCompatImageView) ViewFinder.findView(inflate, 2131296619);
                    if (wifiIcon != null) {
                        TextView batteryLevel = (TextView) ViewFinder.findView(inflate, 2131296620);
                        if (batteryLevel != null) {
                            AppCompatTextView version = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                            if (version != null) {
                                FrameLayout root = (FrameLayout) inflate;
                                ImagePairTextBinding binding = new ImagePairTextBinding(root, gpsIcon, wifiIcon, batteryLevel, version, 0);
                                Context context = root.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                // Two images side by side, each half of the usable screen width
                                int width = ScreenUtils.getScreenSize(context).getWidth() - ScreenUtils.dpToPx(24);
                                int height;
                                // Same geometry as the case 7/11 branch: with the example numbers
                                // above, each image is 459 by 504 px, the first 30 px and the
                                // second 519 px from the left, both 330 px from the top.
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((width - ScreenUtils.dpToPx(30)) / 2, height = width / 2);
                                layoutParams.setMargins(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(110), 0, ScreenUtils.dpToPx(10));
                                gpsIcon.setLayoutParams(layoutParams);
                                ViewGroup.MarginLayoutParams layoutParams2 = new FrameLayout.LayoutParams(layoutParams.width, height);
                                int leftEnd = layoutParams.getMarginStart() + layoutParams.width;
                                layoutParams2.setMargins(ScreenUtils.dpToPx(10) + leftEnd, ScreenUtils.dpToPx(110), 0, 0);
                                wifiIcon.setLayoutParams(layoutParams2);
                                // batteryLevel shares wifiIcon's params object, as the title does
                                // in the case 7/11 branch.
                                batteryLevel.setLayoutParams(layoutParams2);
                                root.requestLayout();
                                return new DualImageListHolder(binding, MultiLayoutBinding.bind(root));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296620)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296619)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296616)));
            }
            case 10: {
                final int holderType = TextHolder.viewType;
                View inflate = J0_2.c(recyclerView, 2131493038, recyclerView, false);
                TextView notesContent = (TextView) ViewFinder.findView(inflate, 2131296442);
                if (notesContent != null) {
                    AppCompatTextView title = (AppCompatTextView) ViewFinder.findView(inflate, 2131296770);
                    if (title != null) {
                        FrameLayout root = (FrameLayout) inflate;
                        // Same binding class as the type-16 branch, but with 1 as the last
                        // argument instead of 0.
                        TextItemBinding binding = new TextItemBinding(root, notesContent, title, 1);
                        return new TextHolder(binding, MultiLayoutBinding.bind(root));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296770)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296442)));
            }
            default: {
                final int holderType = ListHolder.viewType;
                // Also covers the 0 that getItemViewType falls back to when an item cannot be
                // read.
                viewHolder = HolderFactory.createListHolder(recyclerView);
                break;
            }
        }
        return viewHolder;
    }
}
