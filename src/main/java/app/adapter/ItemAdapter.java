/*
 * Shows Photo items as list rows made of an image, a progress bar and a label. onCreateViewHolder
 * inflates the row layout, looks up the three child views and wraps them in a MultiCardBinding
 * held by an ImageViewHolder. onBindViewHolder reads the Photo at the position, sets the label
 * text and background from its registered field, shows a fixed image and posts a DispatchTask on
 * the image view.
 */
package app.adapter;

import Lb.h_2;

import recycler.ChatListAdapter;
import recycler.ViewHolderBase;
import recycler.DiffCallbackBase;

import app.binding.MultiCardBinding;

import app.adapter3.ImageViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import app.metrics.ViewFinder;

import forms.ui.Photo;

import app.dispatch.DispatchTask;

public final class ItemAdapter extends ChatListAdapter {
    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolderBase;
        Photo photo = (Photo) getItem(i);
        h_2.f(photo);
        int registered = photo.registered;
        MultiCardBinding binding = imageViewHolder.binding;
        // Only a registered value of exactly 0 takes the first text and background pair; any other
        // value, negative ones included, takes the second.
        if (registered == 0) {
            ((TextView) binding.labelView).setText(2131886485);
            ((TextView) binding.labelView).setBackgroundResource(2131230879);
        } else {
            ((TextView) binding.labelView).setText(2131886602);
            ((TextView) binding.labelView).setBackgroundResource(2131230877);
        }
        ((AppCompatImageView) binding.imageView).setImageResource(2131230952);
        ((AppCompatImageView) binding.imageView).post(new DispatchTask(22, imageViewHolder, photo));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView viewGroup, int i) {
        h_2.i(viewGroup, "parent");
        int imageViewType = ImageViewHolder.VIEW_TYPE;
        View view = J0_2.c(viewGroup, 2131493098, viewGroup, false);
        // i2 tracks the ID of the child being looked up, so a failed lookup reports that child:
        // with the image found but the progress bar missing, i2 is 2131296845 at the throw.
        int i2 = 2131296830;
        AppCompatImageView image = (AppCompatImageView) ViewFinder.findChildView(view, 2131296830);
        if (image != null) {
            i2 = 2131296845;
            ProgressBar progress = (ProgressBar) ViewFinder.findChildView(view, 2131296845);
            if (progress != null) {
                i2 = 2131296989;
                TextView label = (TextView) ViewFinder.findChildView(view, 2131296989);
                if (label != null) {
                    MultiCardBinding binding = new MultiCardBinding((View) (FrameLayout) view, image, progress, label, 8);
                    return new ImageViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returned null, so no holder is created.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The diff callback goes straight to ChatListAdapter; ItemComparator.INSTANCE is one such
     * callback.
     */
    public ItemAdapter(DiffCallbackBase diffCallbackBase) {
        super(diffCallbackBase);
    }
}
