/*
 * CREATOR for ViewLifecycleListener: createFromParcel reads nothing from the parcel and always
 * returns new OpenChatAction(1), and newArray makes ViewLifecycleListener arrays.
 */
package app.ui.forms;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.form.subform.OpenChatAction;

public final class ParcelCreator implements Parcelable.Creator {

    public static final ParcelCreator INSTANCE = new ParcelCreator();

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new OpenChatAction(1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ViewLifecycleListener[size];
    }
}
