/*
 * Turns a list of items into RecyclerView rows in one of two modes, fixed by viewType at
 * construction. Mode 0 shows EntryItem rows through EntryViewHolder. The other modes show
 * SubFormItem rows: in mode 1, c reports each item's getType, f picks a holder class from that
 * type, and d hands the item to the holder's bind. The mode also chooses the comparer given to the
 * superclass: a SwitchDiffCallback for mode 1 and the shared DiffCallback for every other mode. f
 * and d cast holders and items to the classes of the current mode, so the list contents must match
 * it.
 */
package adapter;

import app.consent.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.detail.SubFormStatusHolder;
import app.ui.detail.TitleImageHolder;
import app.ui.detail.BaseHolder;
import app.ui.detail.TextListHolder;
import app.ui.detail.ImageTextHolder;
import app.ui.detail.MetadataHolder;
import app.ui.detail.ImageUrlHolder;
import app.ui.detail.LinkTextHolder;

import U0.K_2;
import U0.s0_2;

import app.adapter2.SwitchDiffCallback;

import app.binding.IconTitleBinding;
import app.binding.MultiLayoutBinding;
import app.binding.MultiCardBinding;
import app.binding.TextBinding;

import entrylist.EntryViewHolder;

import model.EntryItem;

import subform.review.SubFormItem;

import app.scanner.TouchHandler;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import holders.HolderFactory;

public final class PhotoAdapter extends K_2 {
    /**
     * Set once in the constructor. Values other than 0 and 1 take the same default branches as 1
     * in f and d, but c returns 0 for them.
     */
    public final int viewType;

    public PhotoAdapter(int i) {
        // The comparer must be picked inside the super call. Mode 1 gets a fresh
        // SwitchDiffCallback(1), and any other mode shares DiffCallback.instance, which casts
        // items to EntryItem.
        super(i != 1 ? DiffCallback.instance : new SwitchDiffCallback(1));
        this.viewType = i;
    }

    /** submitList under the names the folios screen uses. */
    public final void submitItems(java.util.List list) {
        // Passes the list unchanged to the inherited i.
        i(list);
    }

    public final void submit(java.util.List list, Runnable commitCallback) {
        // Passes the list and the callback, both unchanged, to the inherited j.
        j(list, commitCallback);
    }

    @Override // U0.K_2
    public final int c(int i) {
        // Only mode 1 reads types from items: whatever h returns for position i is cast to
        // SubFormItem, and its getType value is returned. Every other mode returns 0.
        switch (this.viewType) {
            case 1:
                return ((SubFormItem) h(i)).getType();
            default:
                return 0;
        }
    }

    @Override // U0.K_2
    public final s0_2 f(RecyclerView recyclerView, int i) {
        switch (this.viewType) {
            case 0: {
                // Throws with the parameter name "parent" when recyclerView is null, before any
                // view is built.
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                int layoutRes = EntryViewHolder.layoutRes;
                View itemView = J0_2.c(recyclerView, 2131492961, recyclerView, false);
                // missingId is advanced before each lookup, so the exception below names the first
                // child that was absent. For example, if the first two lookups succeed and the
                // third returns null, the message carries the third ID's resource name.
                int missingId = 2131296481;
                AppCompatTextView firstView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296481);
                if (firstView != null) {
                    missingId = 2131296567;
                    TextView secondView = (TextView) ViewBindings.findChildViewById(itemView, 2131296567);
                    if (secondView != null) {
                        missingId = 2131296753;
                        AppCompatTextView thirdView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131296753);
                        if (thirdView != null) {
                            // The root is cast to FrameLayout, so the view produced here must be a
                            // FrameLayout or a ClassCastException follows.
                            MultiCardBinding multiCardBinding = new MultiCardBinding((FrameLayout) itemView, firstView, secondView, thirdView);
                            return new EntryViewHolder(multiCardBinding);
                        }
                    }
                }
                // Reached only when one of the three lookups returned null. getResourceName turns
                // the ID into readable text for the message.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Every mode other than 0 lands here and chooses a holder from the type argument
                // i.
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Type 16 bypasses the switch and goes straight to the metadata code after it.
                // Type 10 reaches the same code by breaking out of the switch.
                if (i != 16) {
                    switch (i) {
                        case 0: {
                            int layoutRes = SubFormStatusHolder.layoutRes;
                            View itemView = J0_2.c(recyclerView, 2131492965, recyclerView, false);
                            View childView = ViewBindings.findChildViewById(itemView, 2131296940);
                            if (childView == null) {
                                String resourceName = itemView.getResources().getResourceName(2131296940);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            // SubFormStatusHolder receives this binding plus a second binding made
                            // by MultiLayoutBinding.bind from the same root FrameLayout.
                            TextBinding binding = new TextBinding((FrameLayout) itemView, childView, 2);
                            return new SubFormStatusHolder(binding, MultiLayoutBinding.bind((FrameLayout) binding.getRoot()));
                        }
                        // Type 1 and every unlisted type except 16 (for example 12 to 15, 17 and
                        // up, or a negative value) get a text-list holder from HolderFactory.
                        case 1: {
                            int layoutRes = TextListHolder.layoutRes;
                            return HolderFactory.createTextListHolder(recyclerView);
                        }
                        // Types 2, 7, 8, 9 and 11 all get a TitleImageHolder built by the same
                        // HolderFactory call.
                        case 2: {
                            int layoutRes = TitleImageHolder.layoutRes;
                            return HolderFactory.createTitleImageHolder(recyclerView);
                        }
                        case 3: {
                            int layoutRes = ImageUrlHolder.layoutRes;
                            View itemView = J0_2.c(recyclerView, 2131493084, recyclerView, false);
                            // This single required child must be present, or a
                            // NullPointerException naming its resource is thrown.
                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296948);
                            if (imageView == null) {
                                String resourceName = itemView.getResources().getResourceName(2131296948);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            TextBinding binding = new TextBinding((FrameLayout) itemView, imageView, 8);
                            return new ImageUrlHolder(binding);
                        }
                        // Types 4 and 5 share one holder class. Both children are looked up with
                        // the same missingId tracking used in mode 0.
                        case 4:
                        case 5: {
                            int layoutRes = ImageTextHolder.layoutRes;
                            View itemView = J0_2.c(recyclerView, 2131493080, recyclerView, false);
                            int missingId = 2131296439;
                            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131296439);
                            if (textView != null) {
                                missingId = 2131296622;
                                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296622);
                                if (imageView != null) {
                                    IconTitleBinding binding = new IconTitleBinding((LinearLayout) itemView, textView, imageView);
                                    return new ImageTextHolder(binding);
                                }
                            }
                            String resourceName = itemView.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        case 6: {
                            int layoutRes = LinkTextHolder.layoutRes;
                            View itemView = J0_2.c(recyclerView, 2131493083, recyclerView, false);
                            // Same tracking pattern: the image view is looked up first, then the
                            // text view, and the first one missing is named in the exception.
                            int missingId = 2131296676;
                            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131296676);
                            if (imageView != null) {
                                missingId = 2131296780;
                                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131296780);
                                if (textView != null) {
                                    IconTitleBinding binding = new IconTitleBinding((LinearLayout) itemView, imageView, textView);
                                    return new LinkTextHolder(binding);
                                }
                            }
                            String resourceName = itemView.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        case 7: {
                            int layoutRes = TitleImageHolder.layoutRes;
                            return HolderFactory.createTitleImageHolder(recyclerView);
                        }
                        case 8: {
                            int layoutRes = TitleImageHolder.layoutRes;
                            return HolderFactory.createTitleImageHolder(recyclerView);
                        }
                        case 9: {
                            int layoutRes = TitleImageHolder.layoutRes;
                            return HolderFactory.createTitleImageHolder(recyclerView);
                        }
                        case 10:
                            // shares the metadata layout with view type 16
                            break;
                        case 11: {
                            int layoutRes = TitleImageHolder.layoutRes;
                            return HolderFactory.createTitleImageHolder(recyclerView);
                        }
                        default: {
                            int layoutRes = TextListHolder.layoutRes;
                            return HolderFactory.createTextListHolder(recyclerView);
                        }
                    }
                }
                // Shared tail for types 10 and 16: one required text child wrapped in a
                // TextBinding for MetadataHolder.
                int layoutRes = MetadataHolder.layoutRes;
                View itemView = J0_2.c(recyclerView, 2131493081, recyclerView, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, 2131296710);
                if (textView == null) {
                    String resourceName = itemView.getResources().getResourceName(2131296710);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextBinding binding = new TextBinding((FrameLayout) itemView, textView, 7);
                return new MetadataHolder(binding);
            }
        }
    }

    @Override // U0.K_2
    public final void d(s0_2 viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                // In mode 0 a null result from h sets nothing, so the holder keeps whatever it
                // last displayed.
                EntryViewHolder entryViewHolder = (EntryViewHolder) viewHolder;
                EntryItem entryItem = (EntryItem) h(i);
                if (entryItem != null) {
                    // The title falls back to fallbackTitle when title is empty or only whitespace
                    // (StringsKt.isBlank); for example, a title of "  " shows fallbackTitle.
                    // Subtitle and content are set as given.
                    MultiCardBinding multiCardBinding = entryViewHolder.binding;
                    ((AppCompatTextView) multiCardBinding.getImage()).setText(StringsKt.isBlank(entryItem.title) ? entryItem.fallbackTitle : entryItem.title);
                    ((AppCompatTextView) multiCardBinding.getProgress()).setText(entryItem.subtitle);
                    TextView textView = (TextView) multiCardBinding.getLabel();
                    textView.setText(entryItem.content);
                    // A new TouchHandler carrying this holder and the current item replaces the
                    // previous listener on every bind, so the listener always refers to the item
                    // now shown.
                    textView.setOnTouchListener(new TouchHandler(2, entryViewHolder, entryItem));
                }
                break;
            default:
                // Other modes require every holder to extend BaseHolder and every item to be a
                // SubFormItem, or the casts throw ClassCastException.
                BaseHolder baseHolder = (BaseHolder) viewHolder;
                SubFormItem subFormItem = (SubFormItem) h(i);
                if (subFormItem != null) {
                    // Exceptions from bind are logged through Logger2 and swallowed, so they do
                    // not propagate out of d. A null item skips bind entirely.
                    try {
                        baseHolder.bind(subFormItem);
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
                break;
        }
    }
}
