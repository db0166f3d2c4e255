/*
 * Holds a whole dialog as a value object: a title resource id, a message, two cancel flags, a list
 * of DialogButtonStructUi and a type code. It can be written to a Parcel. equals, hashCode and
 * toString cover all six fields. The buttons are written inline after a count, between the flags
 * and the type.
 */
package app.dialog.model;

import app.util.Utils2;

import Lb.h_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class DialogStructUi implements Parcelable {
    public static final Parcelable.Creator<DialogStructUi> CREATOR = new com.google.android.material.datepicker.a(9);
    public final boolean autoCancelable;
    public final List<DialogButtonStructUi> buttons;
    public final boolean cancelable;
    public final Object message;
    public final int title;
    public final int type;

    public DialogStructUi(int title, Object message, boolean autoCancelable, boolean cancelable, List buttons, int type) {
        // hashCode calls message.hashCode() and writeToParcel calls buttons.size() directly, so
        // neither may be null.
        h_2.i(message, "message");
        h_2.i(buttons, "buttons");
        this.title = title;
        this.message = message;
        this.autoCancelable = autoCancelable;
        this.cancelable = cancelable;
        // The caller's list is stored as is, not copied, so later changes to it show up in equals,
        // hashCode and the parcel.
        this.buttons = buttons;
        this.type = type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogStructUi)) {
            return false;
        }
        DialogStructUi dialogStructUi = (DialogStructUi) obj;
        if (this.title != dialogStructUi.title) {
            return false;
        }
        if (!h_2.d(this.message, dialogStructUi.message)) {
            return false;
        }
        if (this.autoCancelable != dialogStructUi.autoCancelable) {
            return false;
        }
        if (this.cancelable != dialogStructUi.cancelable) {
            return false;
        }
        if (!h_2.d(this.buttons, dialogStructUi.buttons)) {
            return false;
        }
        if (this.type != dialogStructUi.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title*31 plus the message hash is multiplied by 31, autoCancelable (0 or 1) is added and
        // multiplied by 31, then cancelable is added and multiplied by 31. That value is folded
        // with the buttons through Utils2.hashList, and type is added last without a multiplier.
        return Integer.hashCode(this.type) + Utils2.hashList(this.buttons, ((this.cancelable ? 1 : 0) + (((this.autoCancelable ? 1 : 0) + ((this.message.hashCode() + (Integer.hashCode(this.title) * 31)) * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DialogStructUi(title=" + this.title + ", message=" + this.message + ", autoCancelable=" + this.autoCancelable + ", cancelable=" + this.cancelable + ", buttons=" + this.buttons + ", type=" + this.type + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        h_2.i(parcel, "out");
        parcel.writeInt(this.title);
        // writeValue accepts the message only if it is a type Parcel supports, such as a String or
        // Integer; other types fail at runtime.
        parcel.writeValue(this.message);
        parcel.writeInt(this.autoCancelable ? 1 : 0);
        parcel.writeInt(this.cancelable ? 1 : 0);
        List list = this.buttons;
        // The count comes first, then each button's fields with no per-item marker. A reader must
        // read the count and then that many buttons before the trailing type. An empty list writes
        // only 0.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((DialogButtonStructUi) it.next()).writeToParcel(parcel, flags);
        }
        parcel.writeInt(this.type);
    }
}
