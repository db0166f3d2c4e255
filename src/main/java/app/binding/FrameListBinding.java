package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Frame root with one RecyclerView.
 */
public final class FrameListBinding implements i1.a {

    public final RecyclerView recyclerList;

    public final FrameLayout rootFrame;

    /**
     * b() returns the frame passed first.
     */
    public FrameListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootFrame = frameLayout;
        this.recyclerList = recyclerView;
    }

    @Override
    public final View b() {
        return this.rootFrame;
    }
}
