/*
 * One long-click listener class serves five kinds of list rows. The action code chooses what first
 * and second hold and which callback fires. The constructor only stores the code and the two
 * objects; onLongClick casts them for the chosen case. Every branch returns true, so the long
 * press is consumed even when no callback runs.
 */
package app.chat.ui;

import Lb.h_2;

import android.view.View;

import app.adapter.MultiTypeAdapter;
import app.callback.SignatureListener;
import events.EventItem;
import eventlist.EventListAdapter;
import app.form.ui.CapturedSubFormUi;
import app.form.ui.RejectedSubFormUi;
import app.ui.model.ChatUi;

import forms.ui.FormUiModel;

import subform.SubformItemAdapter;
import subform.SubformListener;

import ui.adapters.MenuAdapter;
import kotlin.jvm.functions.Function1;

public final class MultiActionLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means ChatAdapter/ChatUi, 1 EventItem/EventListAdapter, 2 MultiTypeAdapter/FormUiModel,
     * and 3 RejectedSubFormUi/MenuAdapter; any other value means
     * SubformItemAdapter/CapturedSubFormUi. The adapter is first in cases 0, 2 and default but
     * second in 1 and 3. A pair that does not match the code fails the casts.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionLongClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                ChatAdapter chatAdapter = (ChatAdapter) first;
                ChatUi chatUi = (ChatUi) second;
                h_2.i(chatAdapter, "this$0");
                h_2.i(chatUi, "$chat");
                // Only the chat's id is passed on, not the whole ChatUi.
                chatAdapter.onDelete.invoke(chatUi.id);
                return true;
            case 1:
                EventItem event = (EventItem) first;
                EventListAdapter eventAdapter = (EventListAdapter) second;
                h_2.i(event, "$event");
                h_2.i(eventAdapter, "this$0");
                // Only events of type 15 reach onEventClicked; long presses on other events are
                // consumed without effect.
                if (event.type == 15) {
                    eventAdapter.onEventClicked.invoke(event);
                }
                return true;
            case 2:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                FormUiModel formUiModel = (FormUiModel) second;
                h_2.i(multiTypeAdapter, "this$0");
                SignatureListener signatureListener = (SignatureListener) multiTypeAdapter.callback;
                // If the adapter's callback is null, nothing is removed.
                if (signatureListener != null) {
                    h_2.f(formUiModel);
                    signatureListener.onSignatureRemoved(formUiModel);
                }
                return true;
            case 3:
                RejectedSubFormUi rejectedSubFormUi = (RejectedSubFormUi) first;
                MenuAdapter menuAdapter = (MenuAdapter) second;
                h_2.i(rejectedSubFormUi, "$rejected");
                h_2.i(menuAdapter, "this$0");
                // Only rejected items with status 1 or -88 pass their photoId on; any other status
                // does nothing.
                if (rejectedSubFormUi.status == 1 || rejectedSubFormUi.status == -88) {
                    ((Function1) menuAdapter.onRejectLongClick).invoke(rejectedSubFormUi.photoId);
                }
                return true;
            // Covers every action other than 0 to 3, for example 4.
            default:
                SubformItemAdapter subformItemAdapter = (SubformItemAdapter) first;
                CapturedSubFormUi capturedSubFormUi = (CapturedSubFormUi) second;
                h_2.i(subformItemAdapter, "this$0");
                SubformListener subformListener = subformItemAdapter.listener;
                if (subformListener != null) {
                    subformListener.onDateSelected(capturedSubFormUi.id);
                }
                return true;
        }
    }
}
