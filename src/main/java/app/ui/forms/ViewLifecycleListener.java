package app.ui.forms;

import android.os.Parcelable;

public interface ViewLifecycleListener
extends Parcelable {

    /**
     * Parcelable needs a static CREATOR field. All implementations share this one instance.
     */
    public static final ParcelCreator CREATOR = ParcelCreator.INSTANCE;

    /** A dialog button was pressed: the button's text id and its argument. */
    public void onViewAction(AuthViewModel viewModel, int actionId, Object payload);

    public default void deliverResult(AuthViewModel currentCalendar, int n, Object object) {
        onViewAction(currentCalendar, n, object);
    }

    public default void invoke(AuthViewModel viewModel, int actionId, Object payload) {
        onViewAction(viewModel, actionId, payload);
    }
}
