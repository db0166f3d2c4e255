/*
 * UI model for a completed form, exposed through the FormUiModel interface as id, name, status and
 * a view type that the constructor fixes at 3. It also carries a description, a capture id, sent
 * and total counts, and a send-over-Wi-Fi flag. All fields are final and set once, and the four
 * reference parameters are checked non-null. equals, hashCode and toString cover every field,
 * including the constant type.
 */
package app.forms.ui;

import kotlin.jvm.internal.Intrinsics;

import com.solbeno.domain.models.forms.FormStatus;

import forms.ui.FormUiModel;

public final class CompletedFormUi implements FormUiModel {
    public final long id;
    public final String name;
    public final String description;
    public final FormStatus status;
    /**
     * type has no constructor parameter and is set to 3 for every instance, so it never tells two
     * instances apart in equals.
     */
    public final int type;
    public final String captureId;
    /**
     * sent and total are plain ints, with no check that sent is at most total or that either is
     * non-negative.
     */
    public final int sent;
    public final int total;
    public final boolean sendOverWifi;

    public CompletedFormUi(long id, String name, String description, FormStatus status, String captureId, int sent, int total, boolean sendOverWifi) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(captureId, "captureId");
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.type = 3;
        this.captureId = captureId;
        this.sent = sent;
        this.total = total;
        this.sendOverWifi = sendOverWifi;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public FormStatus getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "CompletedFormUi(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", status=" + this.getStatus() + ", type=" + this.type + ", captureId=" + this.captureId + ", sent=" + this.sent + ", total=" + this.total + ", sendOverWifi=" + this.sendOverWifi + ')';
    }

    @Override
    public int hashCode() {
        int lResult = Long.hashCode(this.id);
        lResult = lResult * 31 + this.name.hashCode();
        lResult = lResult * 31 + this.description.hashCode();
        // Uses getStatus() rather than the field. In this final class both give the same object,
        // and status is checked non-null, so this call does not fail.
        lResult = lResult * 31 + this.getStatus().hashCode();
        lResult = lResult * 31 + this.type;
        lResult = lResult * 31 + this.captureId.hashCode();
        lResult = lResult * 31 + this.sent;
        lResult = lResult * 31 + this.total;
        // The boolean adds 1 for true and 0 for false. Because it is the last term, flipping
        // sendOverWifi changes the hash by exactly 1.
        lResult = lResult * 31 + (this.sendOverWifi ? 1 : 0);
        return lResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompletedFormUi)) {
            return false;
        } else {
            CompletedFormUi that = (CompletedFormUi)other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (this.getStatus() != that.getStatus()) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.captureId, that.captureId)) {
                return false;
            } else if (this.sent != that.sent) {
                return false;
            } else if (this.total != that.total) {
                return false;
            } else {
                return this.sendOverWifi == that.sendOverWifi;
            }
        }
    }
}
