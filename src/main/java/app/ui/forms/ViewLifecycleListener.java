package app.ui.forms;

import android.os.Parcelable;

public interface ViewLifecycleListener
extends Parcelable {

    /**
     * Parcelable needs a static CREATOR field. All implementations share this one instance.
     */
    public static final ParcelCreator CREATOR = ParcelCreator.INSTANCE;

    /**
     * A dialog button was pressed: the dialog, the button's text id and its argument. The screens
     * name this callback differently (onViewAction, onAction, onItemAction, onItemClick,
     * onDialogButtonClick, onDialogResult); each overrides one of them and the others do nothing.
     */
    public default void deliverResult(AuthViewModel currentCalendar, int n, Object object) {
        onViewAction(currentCalendar, n, object);
        onAction(currentCalendar, n, object);
        onItemAction(currentCalendar, n, object);
        onItemClick(currentCalendar, n, object);
        onDialogButtonClick(currentCalendar, n, object);
        onDialogResult(currentCalendar, n, object);
    }

    public default void invoke(AuthViewModel viewModel, int actionId, Object payload) {
        deliverResult(viewModel, actionId, payload);
    }

    public default void onViewAction(AuthViewModel viewModel, int actionId, Object payload) {
    }

    public default void onAction(AuthViewModel viewModel, int actionId, Object payload) {
    }

    public default void onItemAction(AuthViewModel viewModel, int actionId, Object payload) {
    }

    public default void onItemClick(AuthViewModel viewModel, int actionId, Object payload) {
    }

    public default void onDialogButtonClick(AuthViewModel viewModel, int actionId, Object payload) {
    }

    public default void onDialogResult(AuthViewModel viewModel, int actionId, Object payload) {
    }
}
