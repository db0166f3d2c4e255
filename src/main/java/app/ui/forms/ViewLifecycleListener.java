package app.ui.forms;

import android.os.Parcelable;

public interface ViewLifecycleListener
extends Parcelable {

    /**
     * Parcelable needs a static CREATOR field. All implementations share this one instance.
     */
    public static final ParcelCreator CREATOR = ParcelCreator.INSTANCE;

    public void deliverResult(AuthViewModel currentCalendar, int n, Object object);
}
