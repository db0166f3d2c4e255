package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of a sync tracking row (subform_item): the type icon, the name, the upload progress and
 * the end icon.
 */
public final class SubformItemBinding implements i1.a {
    public final RelativeLayout root;
    public final AppCompatImageView icon;
    public final AppCompatImageView iconEnd;
    public final TextView name;
    public final CircularProgressIndicator progress;
    public final FrameLayout progressFrame;
    public final int kind;

    public SubformItemBinding(RelativeLayout root, AppCompatImageView icon, AppCompatImageView iconEnd, TextView name, CircularProgressIndicator progress, FrameLayout progressFrame, int kind) {
        this.root = root;
        this.icon = icon;
        this.iconEnd = iconEnd;
        this.name = name;
        this.progress = progress;
        this.progressFrame = progressFrame;
        this.kind = kind;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
