package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of bottom_alert_dialog: the button row, the type icon, the message and the title.
 */
public final class BottomAlertDialogBinding implements i1.a {
    public final ConstraintLayout rootView;
    public final LinearLayout btnContainer;
    public final AppCompatImageView errorIcon;
    public final TextView messageView;
    public final TextView subtitleError;

    public BottomAlertDialogBinding(ConstraintLayout rootView, LinearLayout btnContainer, AppCompatImageView errorIcon,
                                    TextView messageView, TextView subtitleError) {
        this.rootView = rootView;
        this.btnContainer = btnContainer;
        this.errorIcon = errorIcon;
        this.messageView = messageView;
        this.subtitleError = subtitleError;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
