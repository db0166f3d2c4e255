/*
 * Runs one RecyclerView adapter that serves seven kinds of list, picked by the integer mode given
 * to the constructor and kept in viewType: transfers (0), activities (1), users (2), menu entries
 * (3), options (4), scanned codes (5) and forms (6). Each callback switches on that mode first:
 * the diff callback chosen at construction, getItemViewType, holder creation, binding and
 * recycling. The two onBindViewHolder overloads call each other. The one without payloads sends
 * mode 0 into the payload version with an empty list, and the payload version sends modes 2 to 5
 * back, so each mode binds through exactly one path. Row clicks are wired with ClickHandler, which
 * receives a selector number, this adapter and the item. The class also holds a static recursive
 * file-tree copier that uses no adapter state.
 */
package app.adapter;

import app.activity3.ActivityUi;
import app.analytics.ViewUtils;
import app.binding.ContainerBinding;
import app.binding.FlexibleLayoutBinding;
import app.binding.MultiCardBinding;
import app.binding.MultiLayoutBinding;
import app.binding.LinearProgressBinding;
import app.binding.TextBinding;
import app.camera.ClickHandler;
import app.catalog2.TitleViewHolder;
import app.chat.ui.ItemDiffCallback;
import app.chat.ui.MultiActionLongClickListener;
import app.payload.CodePayload;
import converters.EnumConverter;
import app.adapter2.ActivityDiffCallback;
import app.adapter2.FormDiffCallback;
import app.adapter2.RowDiffCallback;
import app.adapter2.SwitchDiffCallback;
import app.evidence.LogExportLongClickListener;
import app.metrics.ViewFinder;
import app.forms.ui.CompletedFormUi;
import garvivia.ActivityViewHolder;
import garvivia.BaseViewHolder;
import garvivia.DetailsViewHolder;
import garvivia.InfoViewHolder;
import garvivia.ListViewHolder;
import garvivia.ProgressViewHolder;
import app.lambda.DispatchLambda;
import layouts.ActivityRowBinding;
import menu.data.MenuItem2;
import menuviews.MenuItemViewHolder;
import forms.ui.FormUiModel;
import app.parse.Option;
import calnevex.CalneVexUi;
import recycler.ChatListAdapter;
import recycler.DiffCallbackBase;
import recycler.ViewHolderBase;
import scan.CodeViewHolder;
import scandiff.CodeDiffCallback;
import streams.Closeables;
import app.adapter3.EmptyViewHolder;
import app.adapter3.TransferViewHolder;
import userlist.UserViewHolder;
import app.ui.model.UserUi;
import app.views.FormViewHolder;
import app.views.FormItemViewHolder;
import app.views.SummaryViewHolder;
import app.views.FormProgressViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every cast of getItem(...) and of the holder below assumes the items and holders match the mode
 * in viewType; items of another kind make binding throw ClassCastException.
 */
public final class MultiTypeAdapter extends ChatListAdapter {
    /**
     * Only the two-argument constructor sets this; the one-argument constructor leaves it null.
     * The shown code never reads it directly, but this adapter is handed to every ClickHandler and
     * long-click listener it creates.
     */
    public Object callback;
    /**
     * The adapter's mode, fixed at construction. It is not the per-row view type:
     * onCreateViewHolder takes a parameter with the same name, and there this.viewType picks the
     * mode while the bare name picks the row layout.
     */
    public final int viewType;

    /**
     * Builds an adapter with no callback. Mode 6 gets FormDiffCallback and every other value gets
     * RowDiffCallback, so adapters built here do not get the per-mode callbacks that
     * createDiffCallback picks.
     */
    public MultiTypeAdapter(int i) {
        super(i != 6 ? new RowDiffCallback() : new FormDiffCallback());
        this.viewType = i;
    }

    public MultiTypeAdapter(int i, Object callback) {
        // The diff callback must exist before super runs, so it is chosen in a static helper
        // inside the super call; the mode and callback are stored only afterwards.
        super(createDiffCallback(i, callback));
        this.viewType = i;
        this.callback = callback;
    }

    /**
     * Chooses the item-diffing strategy per mode and rejects a null callback, using the parameter
     * name given for that mode in the error. Modes 0, 4, 6 and any unlisted value share the
     * default branch. For example, new MultiTypeAdapter(6, cb) gets RowDiffCallback and requires
     * cb under the name "onItemClicked", while the one-argument constructor gives mode 6
     * FormDiffCallback.
     */
    private static DiffCallbackBase createDiffCallback(int i, Object callback) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(callback, "onActivitySelected");
                return new ActivityDiffCallback();
            case 2:
                Intrinsics.checkNotNullParameter(callback, "onClick");
                return ItemDiffCallback.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "onClick");
                return new SwitchDiffCallback(0);
            case 4:
            default:
                Intrinsics.checkNotNullParameter(callback, "onItemClicked");
                return new RowDiffCallback();
            case 5:
                Intrinsics.checkNotNullParameter(callback, "removeCode");
                return CodeDiffCallback.INSTANCE;
        }
    }

    /**
     * Copies file to file2. A directory is mirrored by copying each child recursively to the same
     * name under the target. A regular file is streamed byte for byte. The context argument is
     * passed unchanged into every recursive call. FileOutputStream truncates an existing target
     * file. A file's parent directory exists only if the directory branch created it, or if it was
     * already there; otherwise opening the output throws FileNotFoundException.
     */
    public static void copyDirectory(Context context, File file, File file2) throws IOException {
        if (file.isDirectory()) {
            if (!file2.exists()) {
                // mkdirs also creates missing ancestors. Its boolean result is ignored, so a
                // failure to create the directory shows up later, when a child file cannot be
                // opened.
                file2.mkdirs();
            }
            String[] names = file.list();
            // File.list() returns null when the path cannot be listed or an I/O error occurs.
            // checkNotNull turns that into an exception instead of letting the loop run over null.
            // Children are copied in whatever order list() returns them.
            Intrinsics.checkNotNull(names);
            for (String name : names) {
                copyDirectory(context, new File(file, name), new File(file2, name));
            }
            return;
        }
        // A file named "Evidence.db" is not written to file2 itself; file2 is treated as a
        // directory and the data goes into a child with a fixed name inside it, so that directory
        // is created first if it is missing.
        if (Intrinsics.areEqual(file.getName(), "Evidence.db")) {
            file2.mkdirs();
            file2 = new File(file2, "X6X6X6X");
        }
        // The input is opened first, so an unreadable source throws before any target file is
        // created or truncated.
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            // The output is opened inside the input's try block. If creating it fails, the outer
            // catch still closes the input stream.
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // Reads at most 1024 bytes at a time. read returns -1 at end of stream, which ends
                // the loop. Writing only the bytes just read keeps stale buffer contents out of
                // the last chunk. For example, a 2500-byte file is written as 1024, 1024 and 452
                // bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    } else {
                        fileOutputStream.write(buffer, 0, read);
                    }
                }
            } catch (Throwable error) {
                Closeables.closeWith(fileOutputStream, error);
                throw error;
            }
            Closeables.closeWith(fileOutputStream, null);
        } catch (Throwable error) {
            Closeables.closeWith(fileInputStream, error);
            throw error;
        }
        Closeables.closeWith(fileInputStream, null);
    }

    /**
     * Supplies the row type that onCreateViewHolder receives. Only modes 0, 1 and 6 take it from
     * the item. Every other mode returns 0 for all rows, and their creation branches ignore the
     * row type.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (this.viewType) {
            case 0:
                // Modes 0 and 1 have no catch, so a null item or an item of another class throws
                // here.
                return ((CalneVexUi) getItem(i)).type;
            case 1:
                return ((ActivityUi) getItem(i)).getType();
            case 6:
                // In forms mode, any exception from the cast or from getType, such as a null item
                // or one of another class, gives type 0, which onCreateViewHolder maps to the
                // summary row.
                try {
                    return ((FormUiModel) getItem(i)).getType();
                } catch (Exception unused) {
                    return 0;
                }
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (this.viewType) {
            case 0:
                onBindViewHolder(holder, position, new ArrayList());
                break;
            case 1:
                bindActivityItem((garvivia.BaseViewHolder) holder, position, new ArrayList());
                break;
            case 2:
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                UserUi userUi = (UserUi) getItem(position);
                // A null user skips binding entirely, so the row keeps whatever text and listener
                // it had before.
                if (userUi != null) {
                    ((AppCompatTextView) userViewHolder.binding.text).setText(userUi.name);
                    // Selector 6, this adapter and the user go to the handler. Each bind replaces
                    // the row's listener, so a reused row always points at its current user.
                    ClickHandler clickHandler = new ClickHandler(6, this, userUi);
                    userViewHolder.itemView.setOnClickListener(clickHandler);
                    break;
                }
                break;
            case 3:
                MenuItem2 menuItem2 = (MenuItem2) getItem(position);
                if (menuItem2 != null) {
                    // Text, icon and tint are set only when the holder is a MenuItemViewHolder.
                    // The click listener below is attached to any holder with a non-null item.
                    if (holder instanceof MenuItemViewHolder) {
                        ContainerBinding containerBinding = ((MenuItemViewHolder) holder).binding;
                        ((TextView) containerBinding.secondView).setText(menuItem2.title);
                        ImageView imageView = (ImageView) containerBinding.firstView;
                        imageView.setImageResource(menuItem2.icon);
                        // For care actions, the label and the icon are tinted with one color
                        // resolved from the row context's theme. The tint goes on the drawable the
                        // image view holds right after setImageResource, so it applies to this
                        // item's icon.
                        if (menuItem2.isCareAction) {
                            Context context = containerBinding.getRoot().getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            int color = ViewUtils.resolveThemeColor(context, 2130969681);
                            ((TextView) containerBinding.secondView).setTextColor(color);
                            imageView.getDrawable().setTint(color);
                        }
                    }
                    ClickHandler clickHandler2 = new ClickHandler(10, this, menuItem2);
                    View view = holder.itemView;
                    view.setOnClickListener(clickHandler2);
                    // Only the menu item whose id is 4 gets a long-press listener, a
                    // LogExportLongClickListener built on this adapter.
                    if (menuItem2.id == 4) {
                        view.setOnLongClickListener(new LogExportLongClickListener(this));
                        break;
                    }
                }
                break;
            case 4:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                TextBinding textBinding = titleViewHolder.binding;
                Object[] objArr = new Object[1];
                // checkNotNull throws if the list holds null at this position. The option's value
                // fills the one format argument of a string resource, resolved through the text
                // view's own context.
                Option option = (Option) getItem(position);
                Intrinsics.checkNotNull(option);
                objArr[0] = option.value;
                ((MaterialTextView) textBinding.text).setText(((MaterialTextView) textBinding.text).getContext().getString(2131886141, objArr));
                // Replaced on every bind with selector 13, so the row always reports its current
                // option.
                ClickHandler clickHandler3 = new ClickHandler(13, this, option);
                titleViewHolder.itemView.setOnClickListener(clickHandler3);
                break;
            case 5:
                CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
                CodePayload codePayload = (CodePayload) getItem(position);
                Intrinsics.checkNotNull(codePayload);
                MultiCardBinding multiCardBinding = codeViewHolder.binding;
                ((TextView) multiCardBinding.labelView).setText(codePayload.code);
                // The format picks the icon. Only the exact string "QR_CODE" gets the first
                // drawable; any other format, null included, gets the second. Intrinsics.areEqual
                // compares null without throwing.
                if (Intrinsics.areEqual(codePayload.format, "QR_CODE")) {
                    ((ImageView) multiCardBinding.progressView).setImageResource(2131231101);
                } else {
                    ((ImageView) multiCardBinding.progressView).setImageResource(2131230933);
                }
                // In this mode only the card's image view reacts to clicks; the row itself gets no
                // click listener.
                boolean disabled = !codePayload.isEditable;
                View view2 = multiCardBinding.imageView;
                // A disabled code is dimmed and its click listener cleared; an enabled code gets
                // full alpha and a click handler for its own item.
                if (disabled) {
                    ((ImageView) view2).setAlpha(0.4f);
                    ((ImageView) view2).setOnClickListener(null);
                    break;
                } else {
                    ((ImageView) view2).setAlpha(1.0f);
                    ((ImageView) view2).setOnClickListener(new ClickHandler(18, this, codePayload));
                    break;
                }
            // Covers mode 6 and any mode value not listed above. The holder must be a
            // FormViewHolder, or the cast fails.
            default:
                bindFormItem((FormViewHolder) holder, position, new ArrayList());
                break;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position, List payloads) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                CalneVexUi calneVexUi = (CalneVexUi) getItem(position);
                // An empty payload list means a full bind. Otherwise only a payload equal to the
                // Integer 0 rebinds the transfer, once per matching entry, and other payloads
                // change nothing. For example, [0, 0] binds twice and ["x"] binds nothing.
                if (payloads.isEmpty()) {
                    if (holder instanceof TransferViewHolder) {
                        TransferViewHolder transferViewHolder = (TransferViewHolder) holder;
                        Intrinsics.checkNotNull(calneVexUi);
                        transferViewHolder.bindTransfer(calneVexUi);
                    }
                } else {
                    Iterator it = payloads.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next(), 0) && (holder instanceof TransferViewHolder)) {
                            TransferViewHolder transferViewHolder2 = (TransferViewHolder) holder;
                            Intrinsics.checkNotNull(calneVexUi);
                            transferViewHolder2.bindTransfer(calneVexUi);
                        }
                    }
                }
                // This runs after either branch, so a row whose status string equals
                // TransferState.FAILED.name() gets a click listener on its divider view on every
                // bind, full or partial. Reading status needs a non-null item here.
                if ((holder instanceof TransferViewHolder) && Intrinsics.areEqual(calneVexUi.status, TransferState.FAILED.name())) {
                    ((AppCompatTextView) ((TransferViewHolder) holder).binding.divider).setOnClickListener(new ClickHandler(3, this, calneVexUi));
                    break;
                }
                break;
            case 1:
                bindActivityItem((garvivia.BaseViewHolder) holder, position, payloads);
                break;
            case 6:
                bindFormItem((FormViewHolder) holder, position, payloads);
                break;
            default:
                // Modes 2 to 5 have no partial update and rerun the full bind. This cannot loop,
                // because the two-argument overload calls back into this method only for mode 0,
                // which is handled above.
                onBindViewHolder(holder, position);
                break;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Row type 1 builds the transfer card from five required children. Every other row
                // type, 0 included, gets the EmptyViewHolder row.
                if (viewType == 1) {
                    View rowView = J0_2.c(parent, 2131493067, parent, false);
                    int missingId = 2131296614;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(rowView, 2131296614);
                    if (appCompatImageView != null) {
                        missingId = 2131296617;
                        TextView textView = (TextView) ViewFinder.find(rowView, 2131296617);
                        if (textView != null) {
                            missingId = 2131296618;
                            TextView textView2 = (TextView) ViewFinder.find(rowView, 2131296618);
                            if (textView2 != null) {
                                missingId = 2131296845;
                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewFinder.find(rowView, 2131296845);
                                if (linearProgressIndicator != null) {
                                    missingId = 2131297076;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(rowView, 2131297076);
                                    if (appCompatTextView != null) {
                                        return new TransferViewHolder(new FlexibleLayoutBinding((MaterialCardView) rowView, appCompatImageView, textView, textView2, linearProgressIndicator, appCompatTextView, 3));
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
                }
                View rowView = J0_2.c(parent, 2131493095, parent, false);
                // This row has no children to check, only its root, so a null root is reported as
                // "rootView".
                if (rowView == null) {
                    throw new NullPointerException("rootView");
                }
                return new EmptyViewHolder((FrameLayout) rowView);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Activity mode: row types 2 to 5 each build their own layout. Row type 1 skips
                // this block and ends in EnumConverter.create(parent).
                if (viewType != 1) {
                    if (viewType == 2) {
                        View rowView = J0_2.c(parent, 2131492896, parent, false);
                        int missingId = 2131296481;
                        TextView textView3 = (TextView) ViewFinder.find(rowView, 2131296481);
                        if (textView3 != null) {
                            missingId = 2131296631;
                            TextView textView4 = (TextView) ViewFinder.find(rowView, 2131296631);
                            if (textView4 != null) {
                                missingId = 2131296753;
                                TextView textView5 = (TextView) ViewFinder.find(rowView, 2131296753);
                                if (textView5 != null) {
                                    missingId = 2131296807;
                                    TextView textView6 = (TextView) ViewFinder.find(rowView, 2131296807);
                                    if (textView6 != null) {
                                        return new InfoViewHolder(new MultiLayoutBinding((FrameLayout) rowView, textView3, textView4, textView5, textView6, 1));
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
                    }
                    if (viewType == 3) {
                        View rowView = J0_2.c(parent, 2131493062, parent, false);
                        int missingId = 2131296481;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(rowView, 2131296481);
                        if (appCompatTextView2 != null) {
                            missingId = 2131296571;
                            TextView textView7 = (TextView) ViewFinder.find(rowView, 2131296571);
                            if (textView7 != null) {
                                missingId = 2131296652;
                                TextView textView8 = (TextView) ViewFinder.find(rowView, 2131296652);
                                if (textView8 != null) {
                                    missingId = 2131296753;
                                    TextView textView9 = (TextView) ViewFinder.find(rowView, 2131296753);
                                    if (textView9 != null) {
                                        return new DetailsViewHolder(new MultiLayoutBinding((FrameLayout) rowView, appCompatTextView2, textView7, textView8, textView9, 9));
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
                    }
                    if (viewType == 4) {
                        View rowView = J0_2.c(parent, 2131492933, parent, false);
                        int missingId = 2131296332;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(rowView, 2131296332);
                        if (appCompatTextView3 != null) {
                            missingId = 2131296491;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.find(rowView, 2131296491);
                            if (appCompatTextView4 != null) {
                                missingId = 2131296535;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.find(rowView, 2131296535);
                                if (appCompatTextView5 != null) {
                                    missingId = 2131296849;
                                    LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) ViewFinder.find(rowView, 2131296849);
                                    if (linearProgressIndicator2 != null) {
                                        missingId = 2131296989;
                                        TextView textView10 = (TextView) ViewFinder.find(rowView, 2131296989);
                                        if (textView10 != null) {
                                            missingId = 2131296996;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.find(rowView, 2131296996);
                                            if (appCompatTextView6 != null) {
                                                return new ProgressViewHolder(new LinearProgressBinding((LinearLayout) rowView, appCompatTextView3, appCompatTextView4, appCompatTextView5, linearProgressIndicator2, textView10, appCompatTextView6, 0));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
                    }
                    // Row types outside 1 to 5 also end in EnumConverter.create; only type 5 goes
                    // on to the activity row below.
                    if (viewType != 5) {
                        return EnumConverter.create(parent);
                    }
                    View rowView = J0_2.c(parent, 2131492901, parent, false);
                    int missingId = 2131296481;
                    TextView textView11 = (TextView) ViewFinder.find(rowView, 2131296481);
                    if (textView11 != null) {
                        missingId = 2131296631;
                        TextView textView12 = (TextView) ViewFinder.find(rowView, 2131296631);
                        if (textView12 != null) {
                            missingId = 2131296675;
                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.find(rowView, 2131296675);
                            if (appCompatTextView7 != null) {
                                missingId = 2131296753;
                                TextView textView13 = (TextView) ViewFinder.find(rowView, 2131296753);
                                if (textView13 != null) {
                                    missingId = 2131296875;
                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.find(rowView, 2131296875);
                                    if (appCompatTextView8 != null) {
                                        missingId = 2131296989;
                                        // The last child is taken as a plain View rather than a
                                        // typed widget, so any view class with this id is
                                        // accepted.
                                        View childView = ViewFinder.find(rowView, 2131296989);
                                        if (childView != null) {
                                            return new ActivityViewHolder(new ActivityRowBinding((FrameLayout) rowView, textView11, textView12, appCompatTextView7, textView13, appCompatTextView8, childView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
                }
                return EnumConverter.create(parent);
            }
            case 2: {
                // Users, menu entries and codes each have one layout and ignore the row type.
                // getItemViewType returns 0 for these modes anyway.
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rowView = J0_2.c(parent, 2131493126, parent, false);
                AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewFinder.find(rowView, 2131297078);
                if (appCompatTextView9 != null) {
                    return new UserViewHolder(new TextBinding((FrameLayout) rowView, appCompatTextView9, 11));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(2131297078)));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rowView = J0_2.c(parent, 2131493003, parent, false);
                int missingId = 2131296604;
                ImageView imageView = (ImageView) ViewFinder.find(rowView, 2131296604);
                if (imageView != null) {
                    missingId = 2131297045;
                    TextView textView14 = (TextView) ViewFinder.find(rowView, 2131297045);
                    if (textView14 != null) {
                        return new MenuItemViewHolder(new ContainerBinding((FrameLayout) rowView, imageView, textView14, 3));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Options build their binding through TextBinding.inflate with the parent's
                // LayoutInflater, with no lookup chain in this method.
                return new TitleViewHolder(TextBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rowView = J0_2.c(parent, 2131492928, parent, false);
                int missingId = 2131296439;
                TextView textView15 = (TextView) ViewFinder.find(rowView, 2131296439);
                if (textView15 != null) {
                    missingId = 2131296604;
                    ImageView imageView2 = (ImageView) ViewFinder.find(rowView, 2131296604);
                    if (imageView2 != null) {
                        missingId = 2131296861;
                        ImageView imageView3 = (ImageView) ViewFinder.find(rowView, 2131296861);
                        if (imageView3 != null) {
                            return new CodeViewHolder(new MultiCardBinding((LinearLayout) rowView, textView15, imageView2, imageView3, 1));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Forms mode: types 1 and 3 have dedicated rows; type 0 and every other value fall
                // back to the summary holder.
                if (viewType != 0) {
                    if (viewType == 1) {
                        View rowView = J0_2.c(parent, 2131493063, parent, false);
                        int missingId = 2131296481;
                        TextView textView16 = (TextView) ViewFinder.find(rowView, 2131296481);
                        if (textView16 != null) {
                            missingId = 2131296491;
                            TextView textView17 = (TextView) ViewFinder.find(rowView, 2131296491);
                            if (textView17 != null) {
                                missingId = 2131296604;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(rowView, 2131296604);
                                if (appCompatImageView2 != null) {
                                    missingId = 2131296706;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.find(rowView, 2131296706);
                                    if (appCompatImageView3 != null) {
                                        missingId = 2131297045;
                                        TextView textView18 = (TextView) ViewFinder.find(rowView, 2131297045);
                                        if (textView18 != null) {
                                            return new FormItemViewHolder(new FlexibleLayoutBinding((FrameLayout) rowView, textView16, textView17, appCompatImageView2, appCompatImageView3, textView18, 1));
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
                    }
                    if (viewType == 3) {
                        View rowView = J0_2.c(parent, 2131492934, parent, false);
                        int missingId = 2131296491;
                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewFinder.find(rowView, 2131296491);
                        if (appCompatTextView10 != null) {
                            missingId = 2131296535;
                            AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewFinder.find(rowView, 2131296535);
                            if (appCompatTextView11 != null) {
                                missingId = 2131296571;
                                AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewFinder.find(rowView, 2131296571);
                                if (appCompatTextView12 != null) {
                                    missingId = 2131296849;
                                    LinearProgressIndicator linearProgressIndicator3 = (LinearProgressIndicator) ViewFinder.find(rowView, 2131296849);
                                    if (linearProgressIndicator3 != null) {
                                        missingId = 2131296989;
                                        TextView textView19 = (TextView) ViewFinder.find(rowView, 2131296989);
                                        if (textView19 != null) {
                                            missingId = 2131296996;
                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewFinder.find(rowView, 2131296996);
                                            if (appCompatTextView13 != null) {
                                                return new FormProgressViewHolder(new LinearProgressBinding((LinearLayout) rowView, appCompatTextView10, appCompatTextView11, appCompatTextView12, linearProgressIndicator3, textView19, appCompatTextView13, 1));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rowView.getResources().getResourceName(missingId)));
                    }
                    // The summary root goes straight to MultiLayoutBinding.bind, with no
                    // missing-view check in this method. The identical return below handles row
                    // type 0.
                    return new SummaryViewHolder(MultiLayoutBinding.bind((android.view.ViewGroup) J0_2.c(parent, app.R.layout.form_summary_item, parent, false)));
                }
                return new SummaryViewHolder(MultiLayoutBinding.bind((android.view.ViewGroup) J0_2.c(parent, app.R.layout.form_summary_item, parent, false)));
            }
        }
    }

    @Override
    public final void onViewRecycled(ViewHolderBase holder) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // In mode 0, empty rows are not TransferViewHolders and need no cleanup. Transfer
                // rows drop their icon drawable and their row click listener.
                if (!(holder instanceof TransferViewHolder)) {
                    break;
                } else {
                    ((TransferViewHolder) holder).binding.icon.setImageDrawable(null);
                    holder.itemView.setOnClickListener(null);
                    break;
                }
            case 1:
                garvivia.BaseViewHolder holder2 = (garvivia.BaseViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                // Activity holders clean up through their own unbind.
                holder2.unbind();
                break;
            case 4:
                ViewHolderBase holder3 = (TitleViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                holder3.itemView.setOnClickListener(null);
                break;
            case 6:
                FormViewHolder holder4 = (FormViewHolder) holder;
                Intrinsics.checkNotNullParameter(holder4, "holder");
                holder4.itemView.setOnClickListener(null);
                // Forms clear the row click listener here and leave the rest of the cleanup to the
                // holder's reset.
                holder4.reset();
                break;
        }
    }

    /**
     * Binds one activity row. A null item returns before anything is touched, including the click
     * listener. Empty payloads give a full bind. Otherwise each "activity_status_change" entry
     * calls partialBind and other entries are ignored, so [status, status] calls it twice. The
     * click listener, with selector 4, is replaced on every call, full or partial, so it always
     * refers to the current item.
     */
    public final void bindActivityItem(garvivia.BaseViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ActivityUi activityUi = (ActivityUi) getItem(position);
        if (activityUi == null) {
            return;
        }
        if (payloads.isEmpty()) {
            holder.bind(activityUi);
        } else {
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next(), "activity_status_change")) {
                    holder.partialBind(activityUi);
                }
            }
        }
        ClickHandler clickHandler = new ClickHandler(4, this, activityUi);
        holder.itemView.setOnClickListener(clickHandler);
    }

    /**
     * Binds one form row. A full bind (empty payloads) needs a non-null item and attaches three
     * listeners, all built with this adapter and the item: a row click, the holder's action
     * listener and a row long-click. A partial bind only calls bindForm, once per "form_change"
     * entry, and only when the item is a CompletedFormUi. A null item or an item of another class
     * ignores the payloads. Listeners set by the last full bind are not replaced here.
     */
    public final void bindFormItem(FormViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        FormUiModel formUiModel = (FormUiModel) getItem(position);
        if (payloads.isEmpty()) {
            Intrinsics.checkNotNull(formUiModel);
            holder.bind(formUiModel);
            ClickHandler clickHandler = new ClickHandler(7, this, formUiModel);
            View view = holder.itemView;
            view.setOnClickListener(clickHandler);
            holder.setActionListener(new DispatchLambda(3, this, formUiModel));
            view.setOnLongClickListener(new MultiActionLongClickListener(2, this, formUiModel));
            return;
        }
        Iterator it = payloads.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), "form_change") && (formUiModel instanceof CompletedFormUi)) {
                holder.bindForm((CompletedFormUi) formUiModel);
            }
        }
    }
}
