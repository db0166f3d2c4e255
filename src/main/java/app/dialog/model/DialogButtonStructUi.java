/*
 * Holds one dialog button as a value object: a title resource id, foreground and background
 * colors, a click listener and an argument. It can be written to a Parcel. equals, hashCode and
 * toString all use the same five fields. writeToParcel writes them in declaration order of the
 * primary constructor, and the reader behind CREATOR must read them back in that order.
 */
package app.dialog.model;

import app.ui.forms.ViewLifecycleListener;

import Lb.h_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Utils2;

public final class DialogButtonStructUi implements Parcelable {
    public static final Parcelable.Creator<DialogButtonStructUi> CREATOR = new com.google.android.material.datepicker.a(8);
    public final Object argument;
    public final int bgColor;
    public final int fgColor;
    public final ViewLifecycleListener onClickListener;
    public final int title;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public DialogButtonStructUi(int title, int fgColor, int bgColor, ViewLifecycleListener onClickListener, Object argument, int defaultsMask) {
        // Only bits 1, 2, 4 and 16 have an effect, and onClickListener is always passed through.
        // For example, mask 6 keeps the title and argument and sets both colors to -1; mask 0
        // keeps everything as given.
        this((defaultsMask & 1) != 0 ? 2131886508 : title, (defaultsMask & 2) != 0 ? -1 : fgColor, (defaultsMask & 4) != 0 ? -1 : bgColor, onClickListener, (defaultsMask & 16) != 0 ? null : argument);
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
        if (!(obj instanceof DialogButtonStructUi)) {
            return false;
        }
        DialogButtonStructUi dialogButtonStructUi = (DialogButtonStructUi) obj;
        if (this.title != dialogButtonStructUi.title) {
            return false;
        }
        if (this.fgColor != dialogButtonStructUi.fgColor) {
            return false;
        }
        if (this.bgColor != dialogButtonStructUi.bgColor) {
            return false;
        }
        if (!h_2.d(this.onClickListener, dialogButtonStructUi.onClickListener)) {
            return false;
        }
        if (!h_2.d(this.argument, dialogButtonStructUi.argument)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ViewLifecycleListener listener = this.onClickListener;
        // title*31 is folded with fgColor and then bgColor through Utils2.hashInt. The listener's
        // hash is added and the sum multiplied by 31, then the argument's hash is added. A null
        // listener or argument adds 0.
        int hashCode = ((listener == null ? 0 : listener.hashCode()) + Utils2.hashInt(this.bgColor, Utils2.hashInt(this.fgColor, Integer.hashCode(this.title) * 31, 31), 31)) * 31;
        Object obj = this.argument;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogButtonStructUi(title=");
        sb.append(this.title);
        sb.append(", fgColor=");
        sb.append(this.fgColor);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(", argument=");
        return Utils2.appendObject(sb, this.argument, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        h_2.i(parcel, "out");
        parcel.writeInt(this.title);
        parcel.writeInt(this.fgColor);
        parcel.writeInt(this.bgColor);
        // The listener is written as a Parcelable and the argument with writeValue. The argument
        // must therefore be a type Parcel.writeValue accepts, or writing fails at runtime.
        parcel.writeParcelable(this.onClickListener, flags);
        parcel.writeValue(this.argument);
    }

    /**
     * This constructor does no checks; hashCode handles a null listener and a null argument.
     */
    public DialogButtonStructUi(int title, int fgColor, int bgColor, ViewLifecycleListener onClickListener, Object argument) {
        this.title = title;
        this.fgColor = fgColor;
        this.bgColor = bgColor;
        this.onClickListener = onClickListener;
        this.argument = argument;
    }
}
