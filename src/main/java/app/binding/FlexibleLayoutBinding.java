/*
 * Holds a root view group, an icon and four general views. The kind value picks which class b()
 * casts the root to, so one type serves linear, frame, card and relative roots. A second
 * constructor takes a FrameLayout root, with header and body typed as text views and placed before
 * the icon.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class FlexibleLayoutBinding implements i1.a {
    /**
     * Picks the root's expected class in b(): 0 gives LinearLayout, 1 and 2 give FrameLayout, 3
     * gives MaterialCardView, and any other value gives RelativeLayout.
     */
    public final int kind;
    public final ViewGroup root;
    public final AppCompatImageView icon;
    public final View header;
    public final View body;
    public final View footer;
    public final View divider;

    public FlexibleLayoutBinding(ViewGroup root, AppCompatImageView icon, View header, View body, View footer, View divider, int kind) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.divider = divider;
    }

    /** The body view, under the name the catalog code uses where the body is the list. */
    public final View getRvCatalog() {
        return this.body;
    }

    @Override
    public final View b() {
        // A root whose class does not match its kind throws ClassCastException here. For example,
        // kind 3 paired with a FrameLayout root fails at the MaterialCardView cast.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (FrameLayout) this.root;
            case 2:
                switch (this.kind) {
                    case 1:
                        return (FrameLayout) this.root;
                    default:
                        return (FrameLayout) this.root;
                }
            case 3:
                return (MaterialCardView) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Fills the same fields as the first constructor, but the root must already be a FrameLayout.
     */
    public FlexibleLayoutBinding(FrameLayout root, TextView header, TextView body, AppCompatImageView icon, View footer, View divider, int kind) {
        this.kind = kind;
        this.root = root;
        this.header = header;
        this.body = body;
        this.icon = icon;
        this.footer = footer;
        this.divider = divider;
    }
}
