/*
 * Holds a RelativeLayout root with an icon, a FrameLayout container, left and right images, a
 * RecyclerView and an action icon, all set once by the constructor; b returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout raíz RelativeLayout.
 */
public final class RelativeImagesListBinding implements i1.a {

    public final RelativeLayout root;
    public final AppCompatImageView icon;
    public final FrameLayout container;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final RecyclerView list;
    public final AppCompatImageView actionIcon;

    /**
     * Four of the arguments are AppCompatImageViews (icon, left, right and action icon), so their
     * positions alone decide which field each fills.
     */
    public RelativeImagesListBinding(RelativeLayout root, AppCompatImageView icon, FrameLayout container, AppCompatImageView leftImage, AppCompatImageView rightImage, RecyclerView list, AppCompatImageView actionIcon) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.list = list;
        this.actionIcon = actionIcon;
    }

    /**
     * The same RecyclerView as the public list field.
     */
    public final RecyclerView getRecyclerView() {
        return list;
    }

    @Override
    public final View b() {
        return root;
    }
}
