/*
 * Adapter that shows SubTelvoNexTrackingUi rows, each in a SubformViewHolder made from one layout
 * regardless of view type. A full bind calls the holder's bind. A partial bind whose payload is
 * "subform_status_change", the value SubformDiffCallback emits when status or progress changes,
 * calls rebind instead. Exceptions during a full bind are logged rather than propagated.
 */
package subform;

import app.consent.Logger2;

import kotlin.jvm.internal.Intrinsics;

import recycler.ChatListAdapter;
import recycler.DiffCallbackBase;
import recycler.ViewHolderBase;

import binding.SubformItemBinding;

import sync.SubformViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import app.metrics.ViewFinder;

import subform.review.SubTelvoNexTrackingUi;

public final class SubformAdapter extends ChatListAdapter {

    public SubformAdapter(DiffCallbackBase diffCallbackBase) {
        super(diffCallbackBase);
    }

    // A full bind goes through the payload path with no payloads
    @Override
    public final void onBindViewHolder(ViewHolderBase viewholder, int position) {
        final ViewHolderBase holder = viewholder;
        // A fresh empty list, so the three-argument overload takes its full-bind branch.
        List<Object> payloads = new ArrayList<>();
        onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewholder, int position, List payloads) {
        final SubformViewHolder holder = (SubformViewHolder) viewholder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        final SubTelvoNexTrackingUi subTelvoNexTrackingUi = (SubTelvoNexTrackingUi) getItem(position);
        // A null item leaves the holder untouched, with neither bind nor rebind.
        if (subTelvoNexTrackingUi != null) {
            if (payloads.isEmpty()) {
                Exception e2;
                // Any exception from bind goes to Logger2.logError and is not rethrown.
                try {
                    holder.bind(subTelvoNexTrackingUi);
                    return;
                } catch (final Exception e) {
                    e2 = e;
                    Logger2.logError(e2);
                    return;
                }
            }
            // Each payload equal to "subform_status_change" triggers one rebind, so a repeated
            // payload rebinds repeatedly. Any other payload is ignored and does not fall back to a
            // full bind. Rebind sits outside the try, so its exceptions propagate.
            for (Object payload : payloads) {
                if (Intrinsics.areEqual(payload, "subform_status_change")) {
                    holder.rebind(subTelvoNexTrackingUi);
                }
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        final int holderType = SubformViewHolder.viewType;
        // The viewType argument is not consulted, so every row gets this layout.
        View view = J0_2.c(recyclerView, 2131493113, recyclerView, false);
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first child that is missing. For example, if the start icon is found but the end icon is
        // not, it names the second ID.
        int missingId = 2131296604;
        AppCompatImageView startIcon = (AppCompatImageView) ViewFinder.findView(view, 2131296604);
        if (startIcon != null) {
            missingId = 2131296610;
            AppCompatImageView endIcon = (AppCompatImageView) ViewFinder.findView(view, 2131296610);
            if (endIcon != null) {
                missingId = 2131296753;
                TextView label = (TextView) ViewFinder.findView(view, 2131296753);
                if (label != null) {
                    missingId = 2131296845;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewFinder.findView(view, 2131296845);
                    if (progress != null) {
                        missingId = 2131296847;
                        FrameLayout progressContainer = (FrameLayout) ViewFinder.findView(view, 2131296847);
                        if (progressContainer != null) {
                            // Reached only when all five children exist; the root is cast to
                            // RelativeLayout, which throws ClassCastException if the layout root
                            // is another type.
                            SubformItemBinding binding = new SubformItemBinding((RelativeLayout) view, startIcon, endIcon, label, progress, progressContainer, 4);
                            return new SubformViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; getResourceName turns the ID into its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
