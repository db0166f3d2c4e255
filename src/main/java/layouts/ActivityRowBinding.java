package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** View binding of layout activity_item (the activity row with address and reference). */
public final class ActivityRowBinding implements i1.a {
    public final FrameLayout root;
    public final TextView description;
    public final TextView infoSubtitle;
    public final AppCompatTextView mapAddress;
    public final TextView name;
    public final AppCompatTextView referenceText;
    public final View statusText;

    public ActivityRowBinding(FrameLayout root, TextView description, TextView infoSubtitle, AppCompatTextView mapAddress, TextView name, AppCompatTextView referenceText, View statusText) {
        this.root = root;
        this.description = description;
        this.infoSubtitle = infoSubtitle;
        this.mapAddress = mapAddress;
        this.name = name;
        this.referenceText = referenceText;
        this.statusText = statusText;
    }

    @Override
    public View b() {
        return root;
    }
}
