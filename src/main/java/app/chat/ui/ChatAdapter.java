/*
 * Turns a list of ChatUi items into chat rows, using ChatDiffCallback to tell which items changed.
 * f inflates the row layout, checks that five child views exist, and wraps four of them in a
 * RejectItemBinding held by a ChatViewHolder. d and e both send the holder to bindChatItem. d
 * passes an empty payload list, so every field is set. e passes the diff payloads, so only the
 * message-related fields are refreshed. Each bind also attaches a click handler and a long-click
 * listener for the current item; a long press calls onDelete with the chat's id.
 */
package app.chat.ui;

import app.camera.ClickHandler;

import Lb.h_2;

import U0.K_2;
import U0.s0_2;

import app.chat.holder.ChatViewHolder;

import app.analytics.ViewUtils;

import app.binding.RejectItemBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.model.ChatUi;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import java.util.ArrayList;
import java.util.List;

import app.metrics.V4_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChatAdapter extends K_2 {
    public final Function3 onClick;
    /**
     * Not called in this class; MultiActionLongClickListener action 0 calls it with the
     * long-pressed chat's id.
     */
    public final Function1 onDelete;

    public ChatAdapter(Function3 onClick, Function1 onDelete) {
        super(ChatDiffCallback.INSTANCE);
        h_2.i(onClick, "onClick");
        h_2.i(onDelete, "onDelete");
        this.onClick = onClick;
        this.onDelete = onDelete;
    }

    @Override
    public final void d(s0_2 holder, int position) {
        // An empty payload list makes bindChatItem take its full-bind branch.
        bindChatItem((ChatViewHolder) holder, position, new ArrayList<>());
    }

    @Override
    public final void e(s0_2 holder, int position, List payloads) {
        // When payloads is non-empty, only entries equal to "MESSAGE_CHANGE" update the row; an
        // empty list still means a full bind.
        bindChatItem((ChatViewHolder) holder, position, payloads);
    }

    @Override
    public final s0_2 f(RecyclerView recyclerView, int viewType) {
        h_2.i(recyclerView, "parent");
        int holderViewType = ChatViewHolder.VIEW_TYPE;
        View view = J0_2.c(recyclerView, 2131492922, recyclerView, false);
        // viewId always holds the id of the last lookup, so the exception at the end names the
        // view that was not found.
        int viewId = 2131296481;
        TextView timeView = (TextView) V4_2.l(view, viewId);
        if (timeView != null) {
            viewId = 2131296604;
            // The image view is only checked for presence; it is not passed into the binding.
            if (((AppCompatImageView) V4_2.l(view, viewId)) != null) {
                viewId = 2131296708;
                TextView messageView = (TextView) V4_2.l(view, viewId);
                if (messageView != null) {
                    viewId = 2131296709;
                    TextView countView = (TextView) V4_2.l(view, viewId);
                    if (countView != null) {
                        viewId = 2131297079;
                        TextView titleView = (TextView) V4_2.l(view, viewId);
                        if (titleView != null) {
                            RejectItemBinding rejectItemBinding = new RejectItemBinding((FrameLayout) view, timeView, messageView, countView, titleView, 0);
                            return new ChatViewHolder(rejectItemBinding);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public final void bindChatItem(ChatViewHolder chatViewHolder, int position, List payloads) {
        h_2.i(payloads, "payloads");
        ChatUi chatUi = (ChatUi) h(position);
        // If there is no item at the position, nothing is bound and no listeners are attached.
        if (chatUi != null) {
            boolean isEmpty = payloads.isEmpty();
            RejectItemBinding rejectItemBinding = chatViewHolder.binding;
            int unreadCount = chatUi.unreadCount;
            String time = chatUi.time;
            String message = chatUi.message;
            if (isEmpty) {
                // The binding's field names do not match their content here: value gets the title,
                // subtitle gets the message, and title gets the time.
                rejectItemBinding.value.setText(chatUi.title);
                rejectItemBinding.subtitle.setText(message);
                rejectItemBinding.title.setText(time);
                // The badge text is set even when the badge is hidden; for example, unreadCount 0
                // hides it with text "0", and 3 shows "3".
                boolean hasUnread = unreadCount > 0;
                TextView countView = rejectItemBinding.label;
                ViewUtils.showOrHide(countView, hasUnread);
                countView.setText(String.valueOf(unreadCount));
            } else {
                // ChatDiffCallback compares only id and message, so a change to the title alone
                // never reaches this loop.
                for (Object payload : payloads) {
                    if (h_2.d(payload, "MESSAGE_CHANGE")) {
                        rejectItemBinding.subtitle.setText(message);
                        rejectItemBinding.title.setText(time);
                        boolean hasUnread = unreadCount > 0;
                        TextView countView = rejectItemBinding.label;
                        ViewUtils.showOrHide(countView, hasUnread);
                        countView.setText(String.valueOf(unreadCount));
                    }
                }
            }
            // Listeners are rebuilt on every bind, including partial ones, so they capture the
            // current ChatUi rather than the one from an earlier bind.
            ClickHandler clickHandler = new ClickHandler(5, this, chatUi);
            View view = chatViewHolder.e;
            view.setOnClickListener(clickHandler);
            view.setOnLongClickListener(new MultiActionLongClickListener(0, this, chatUi));
        }
    }
}
