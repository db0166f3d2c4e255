/*
 * Binds one of three row kinds in a recycled list, chosen once by the viewType fixed at
 * construction: rejected sub-form rows, image cards with an icon and a label, or single-text entry
 * rows. onCreateViewHolder builds the holder for that mode, and onBindViewHolder fills it from the
 * item at the position. The payload overload lets reject rows refresh partly instead of rebinding
 * fully. The three-argument constructor stores both callback fields and picks a diff callback that
 * also depends on the mode.
 */
package ui.adapters;

import com.bumptech.glide.signature.ObjectKey;

import kotlin.collections.EmptyList;

import app.camera.ClickHandler;

import runtime.Intrinsics;

import kotlin.jvm.functions.Function1;

import recycler.ChatListAdapter;
import recycler.ViewHolderBase;

import app.binding.MultiCardBinding;
import app.binding.RejectItemBinding;
import app.binding.TextBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.solbeno.presentation.ui.customs.SquareImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import gallery.DiffCallback;
import gallery.ItemClickListener;

import scan.CodeViewHolder;

import status.ui.RejectItemHolder;

import app.adapter2.RejectionDiffCallback;
import app.forms.adapter.OptionDiffCallback;
import app.catalog2.HeaderHolder;
import app.chat.ui.MultiActionLongClickListener;
import app.form.ui.RejectedSubFormUi;
import app.metrics.ViewFinder;

import app.parse.CatalogDataSource;

import attachments.Attached;

public final class MenuAdapter extends ChatListAdapter {
   public Object onRejectLongClick;
   public Function1 onRejectClick;
   // 0: rejected sub-forms, 1: image cards, otherwise: entry rows
   public final int viewType;

   /**
    * Builds an adapter in entry-row mode (viewType 2) with the option diff callback and an empty
    * list in onRejectLongClick.
    */
   public MenuAdapter() {
      super(OptionDiffCallback.instance);
      this.viewType = 2;
      this.onRejectLongClick = EmptyList.INSTANCE;
   }

   @Override
   public void onBindViewHolder(ViewHolderBase holder, int position) {
      switch (this.viewType) {
         // The empty payload list makes bindRejectItem do a full bind rather than a partial
         // refresh.
         case 0:
            this.bindRejectItem((RejectItemHolder)holder, position, new ArrayList<>());
            return;
         case 1: {
            CodeViewHolder imageHolder = (CodeViewHolder)holder;
            Attached item = (Attached)this.getItem(position);
            Intrinsics.checkNotNull(item);
            MultiCardBinding binding = imageHolder.binding;
            ((TextView)binding.getLabel()).setText(item.observation);
            SquareImageView image = (SquareImageView)binding.getProgress();
            // Glide loads the item's uri sized to the view's current width and height. The
            // signature built from the current time gives each bind a new cache key, so an image
            // at the same uri is loaded again rather than served from cache.
            RequestManager requestManager = Glide.with(image);
            ((RequestBuilder)((RequestBuilder)requestManager.asDrawable().load(item.uri).override(image.getWidth(), image.getHeight()))
                  .signature(new ObjectKey(System.currentTimeMillis()))).into(image);
            ((AppCompatImageView)binding.getImage()).setOnClickListener(new ItemClickListener(this, item, 0));
            // The icon and the image each get an ItemClickListener for the same item, told apart
            // by the integer 0 for the icon and 1 for the image.
            image.setOnClickListener(new ItemClickListener(this, item, 1));
            return;
         }
         default: {
            HeaderHolder headerHolder = (HeaderHolder)holder;
            Object[] formatArgs = new Object[1];
            CatalogDataSource entry = (CatalogDataSource)this.getItem(position);
            Intrinsics.checkNotNull(entry);
            TextBinding binding = headerHolder.binding;
            TextView text = (MaterialTextView)binding.text;
            Context context = ((MaterialTextView)binding.rootView).getContext();
            // The entry's value is the only format argument of the string resource shown in the
            // row.
            formatArgs[0] = entry.value;
            text.setText(context.getString(2131886141, formatArgs));
            ClickHandler clickHandler = new ClickHandler(12, this, entry);
            headerHolder.itemView.setOnClickListener(clickHandler);
            return;
         }
      }
   }

   @Override
   public void onBindViewHolder(ViewHolderBase holder, int position, List payloads) {
      // Only reject rows use payloads; the other modes always do a full bind and ignore them.
      if (this.viewType != 0) {
         this.onBindViewHolder(holder, position);
      } else {
         this.bindRejectItem((RejectItemHolder)holder, position, payloads);
      }
   }

   public void bindRejectItem(RejectItemHolder holder, int position, List payloads) {
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      RejectedSubFormUi item = (RejectedSubFormUi)this.getItem(position);
      // A null item at the position leaves the holder unchanged.
      if (item == null) {
         return;
      }

      if (payloads.isEmpty()) {
         RejectItemBinding binding = holder.binding;
         binding.value.setText(item.subFormName);
         // The subtitle is three blocks in a row: a styled resource label, a colon, a line break,
         // its value (folio, form name, then rejection reason) and another line break.
         SpannableStringBuilder builder = new SpannableStringBuilder();
         StyleSpan span = new StyleSpan(1);
         // Start is taken before the label is appended, so the span covers exactly the label text
         // and not the colon or the value after it.
         int start = builder.length();
         View root = binding.root;
         builder.append(root.getContext().getString(2131886247));
         builder.setSpan(span, start, builder.length(), 17);
         builder.append(":");
         builder.append("\n");
         builder.append(item.folio);
         builder.append("\n");
         span = new StyleSpan(1);
         start = builder.length();
         builder.append(root.getContext().getString(2131886250));
         builder.setSpan(span, start, builder.length(), 17);
         builder.append(":");
         builder.append("\n");
         builder.append(item.formName);
         builder.append("\n");
         span = new StyleSpan(1);
         start = builder.length();
         builder.append(root.getContext().getString(2131886578));
         builder.setSpan(span, start, builder.length(), 17);
         builder.append(":");
         builder.append("\n");
         builder.append(item.reasonForRejection);
         builder.append("\n");
         binding.subtitle.setText(builder, TextView.BufferType.SPANNABLE);
         holder.bindItem(item);
         // Click and long-click listeners are set only in a full bind, so payload refreshes keep
         // the ones set earlier.
         ClickHandler clickHandler = new ClickHandler(8, this, item);
         View itemView = holder.itemView;
         itemView.setOnClickListener(clickHandler);
         itemView.setOnLongClickListener(new MultiActionLongClickListener(3, item, this));
      } else {
         Iterator iterator = ((Iterable)payloads).iterator();

         while(iterator.hasNext()) {
            // Only the rejected:change payload rebinds the item through holder.bindItem, and other
            // payloads do nothing. A payload repeated in the list rebinds once per copy.
            if (Intrinsics.areEqual(iterator.next(), "rejected:change")) {
               holder.bindItem(item);
            }
         }
      }
   }

   @Override
   public ViewHolderBase onCreateViewHolder(RecyclerView parent, int itemType) {
      // The holder kind comes from the adapter's mode field, and itemType is not consulted.
      int flag = this.viewType;
      View view;
      if (flag != 0) {
         if (flag != 1) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            flag = HeaderHolder.$stable;
            TextBinding textBinding = TextBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new HeaderHolder(textBinding);
         } else {
            Intrinsics.checkNotNullParameter(parent, "parent");
            view = J0_2.c(parent, 2131492911, parent, false);
            // Flag holds the id being looked up, so when a lookup returns null the exception below
            // names that view. For example, if the image is found but the icon is not, it names
            // 2131296604.
            flag = 2131296361;
            SquareImageView image = (SquareImageView)ViewFinder.findView(view, 2131296361);
            if (image != null) {
               flag = 2131296604;
               AppCompatImageView icon = (AppCompatImageView)ViewFinder.findView(view, 2131296604);
               if (icon != null) {
                  flag = 2131296780;
                  TextView text = (TextView)ViewFinder.findView(view, 2131296780);
                  if (text != null) {
                     MultiCardBinding cardBinding = new MultiCardBinding((MaterialCardView)view, image, icon, text, 0);
                     return new CodeViewHolder(cardBinding);
                  }
               }
            }

            String resourceName = view.getResources().getResourceName(flag);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      } else {
         Intrinsics.checkNotNullParameter(parent, "parent");
         flag = RejectItemHolder.DEFAULT_INDEX;
         view = J0_2.c(parent, 2131493077, parent, false);
         flag = 2131296481;
         TextView details = (TextView)ViewFinder.findView(view, 2131296481);
         if (details != null) {
            flag = 2131296604;
            // The icon must be present, but it is not passed into RejectItemBinding.
            if ((AppCompatImageView)ViewFinder.findView(view, 2131296604) != null) {
               flag = 2131296629;
               TextView secondText = (TextView)ViewFinder.findView(view, 2131296629);
               if (secondText != null) {
                  flag = 2131296989;
                  TextView thirdText = (TextView)ViewFinder.findView(view, 2131296989);
                  if (thirdText != null) {
                     flag = 2131297045;
                     TextView fourthText = (TextView)ViewFinder.findView(view, 2131297045);
                     if (fourthText != null) {
                        RejectItemBinding rejectBinding = new RejectItemBinding((FrameLayout)view, details, secondText, thirdText, fourthText, 1);
                        return new RejectItemHolder(rejectBinding);
                     }
                  }
               }
            }
         }

         String resourceName = view.getResources().getResourceName(flag);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public void onViewRecycled(ViewHolderBase holder) {
      // For reject rows only the click listener set in bindRejectItem is removed here. The
      // long-click listener stays until the next full bind replaces it.
      if (this.viewType == 0) {
         ViewHolderBase rejectHolder = (RejectItemHolder)holder;
         Intrinsics.checkNotNullParameter(rejectHolder, "holder");
         rejectHolder.itemView.setOnClickListener(null);
      }

   }

   public MenuAdapter(Function1 onRejectClick, Function1 onRejectLongClick, int viewType) {
      // Mode 1 uses DiffCallback.INSTANCE, and every other mode uses a new RejectionDiffCallback.
      super(viewType != 1 ? new RejectionDiffCallback() : DiffCallback.INSTANCE);
      this.viewType = viewType;
      // Both callbacks are null-checked under names that match the mode: onDelete and onSelected
      // for image cards, and onRejectClicked and onRejectLongClicked otherwise.
      if (viewType != 1) {
         Intrinsics.checkNotNullParameter(onRejectClick, "onRejectClicked");
         Intrinsics.checkNotNullParameter(onRejectLongClick, "onRejectLongClicked");
      } else {
         Intrinsics.checkNotNullParameter(onRejectClick, "onDelete");
         Intrinsics.checkNotNullParameter(onRejectLongClick, "onSelected");
      }
      this.onRejectClick = onRejectClick;
      this.onRejectLongClick = onRejectLongClick;
   }
}
