/*
 * Diffs form list rows, pairing them by getId(). Contents match when id and status match, and
 * completed forms must also agree on sent. A payload is produced only when two completed forms
 * differ in sent.
 */
package app.adapter2;

import diff.DiffCallbackBase;

import app.forms.ui.CompletedFormUi;

import forms.ui.FormUiModel;

public final class FormDiffCallback extends DiffCallbackBase {
    public FormDiffCallback() {
        super();
    }

    @Override
    public boolean areContentsTheSame(
            Object oldItem, Object newItem) {
        FormUiModel oldValue = (FormUiModel) oldItem;
        FormUiModel newValue = (FormUiModel) newItem;
        // The completed-form branch runs only when both rows are CompletedFormUi. A mixed pair is
        // compared only by id and status.
        if (oldValue instanceof CompletedFormUi && newValue instanceof CompletedFormUi) {
            if (oldValue.getId() != newValue.getId()) {
                return false;
            }
            if (oldValue.getStatus() != newValue.getStatus()) {
                return false;
            }
            CompletedFormUi oldCompleted = (CompletedFormUi) oldValue;
            CompletedFormUi newCompleted = (CompletedFormUi) newValue;

            // The sent flag matters only here, so a completed form that toggles sent is redrawn
            // even when its status is unchanged.
            return oldCompleted.sent == newCompleted.sent;
        } else {
            if (oldValue.getId() != newValue.getId()) {
                return false;
            }

            return oldValue.getStatus() == newValue.getStatus();
        }
    }

    @Override
    public boolean areItemsTheSame(
            Object oldItem, Object newItem) {
        FormUiModel oldValue = (FormUiModel) oldItem;
        FormUiModel newValue = (FormUiModel) newItem;
        return oldValue.getId() == newValue.getId();
    }

    /**
     * A status change gives a null payload even though areContentsTheSame reports a difference, so
     * such rows get a full rebind.
     */
    @Override
    public Object getChangePayload(
            Object oldItem, Object newItem) {
        FormUiModel oldValue = (FormUiModel) oldItem;
        FormUiModel newValue = (FormUiModel) newItem;
        if (oldValue instanceof CompletedFormUi
                && newValue instanceof CompletedFormUi) {
            CompletedFormUi oldCompleted = (CompletedFormUi) oldValue;
            CompletedFormUi newCompleted = (CompletedFormUi) newValue;

            if (oldCompleted.sent != newCompleted.sent) {
                return "form_change";
            }
        }
        return null;
    }
}
