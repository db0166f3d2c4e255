package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout raíz FrameLayout.
 */
public final class ImageProgressListBinding implements i1.a {

    /**
     * All fields are assigned once in the constructor and never reassigned, so the binding keeps
     * pointing at the same inflated views.
     */
    public final FrameLayout root;
    public final AppCompatImageView image;
    public final FrameLayout container;
    public final ProgressBar progress;
    public final RecyclerView list;

    public ImageProgressListBinding(FrameLayout root, AppCompatImageView image, FrameLayout container, ProgressBar progress, RecyclerView list) {
        this.root = root;
        this.image = image;
        this.container = container;
        this.progress = progress;
        this.list = list;
    }

    /* The list under the map is the footer the map's camera padding leaves room for. */
    public final RecyclerView getFooter() {
        return list;
    }

    /** The list over the map (MapActionHandler fades it in). */
    public final RecyclerView getOverlay() {
        return list;
    }

    /**
     * Returns the FrameLayout root, not the inner container or list.
     */
    @Override
    public final View b() {
        return root;
    }
}
