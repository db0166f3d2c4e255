package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The event-log detail dialog (layout log_event_detail_dialog): the text of the event's JSON.
 */
public final class LogEventDetailDialogBinding implements i1.a {

    public final FrameLayout root;

    public final AppCompatTextView line1;

    public LogEventDetailDialogBinding(FrameLayout root, AppCompatTextView line1) {
        this.root = root;
        this.line1 = line1;
    }

    @Override
    public View b() {
        return root;
    }
}
