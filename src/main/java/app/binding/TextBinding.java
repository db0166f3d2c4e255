/*
 * Pairs a root view with one text-bearing view, and kind records which root class to expect. b()
 * and getFrame() cast the root according to kind. inflate builds the kind 9 variant, where the
 * root itself is the text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class TextBinding implements i1.a {
    /**
     * In b(), the values 3, 4, 5 and 9 expect TextView, LinearLayout, RadioGroup and
     * MaterialTextView roots, and every other value expects a FrameLayout.
     */
    public final int kind;
    public final View rootView;
    public final View text;

    public TextBinding(View rootView, View text, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.text = text;
    }

    public static TextBinding inflate(LayoutInflater inflater, RecyclerView recycler) {
        // Passing the recycler as parent with attachToRoot false gives the row the recycler's
        // layout params without adding it, since a RecyclerView attaches its rows itself.
        View inflated = inflater.inflate(2131493097, recycler, false);
        if (inflated == null) {
            throw new NullPointerException("rootView");
        }
        MaterialTextView text = (MaterialTextView) inflated;
        // The same view is passed as both root and text, so b() and text refer to one widget.
        return new TextBinding(text, text, 9);
    }

    public final FrameLayout getFrame() {
        // Every branch casts to FrameLayout, so calling this on a kind 9 binding, whose root is a
        // MaterialTextView, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (FrameLayout) this.rootView;
            case 1:
                return (FrameLayout) this.rootView;
            case 2:
                return (FrameLayout) this.rootView;
            case 6:
                return (FrameLayout) this.rootView;
            case 7:
                return (FrameLayout) this.rootView;
            case 8:
                return (FrameLayout) this.rootView;
            case 10:
                return (FrameLayout) this.rootView;
            default:
                return (FrameLayout) this.rootView;
        }
    }

    @Override
    public final View b() {
        switch (this.kind) {
            case 0:
                return getFrame();
            case 1:
                return getFrame();
            case 2:
                return getFrame();
            case 3:
                return (TextView) this.rootView;
            case 4:
                return (LinearLayout) this.rootView;
            case 5:
                return (RadioGroup) this.rootView;
            case 6:
                return getFrame();
            case 7:
                return getFrame();
            case 8:
                return getFrame();
            case 9:
                return (MaterialTextView) this.rootView;
            case 10:
                return getFrame();
            default:
                return getFrame();
        }
    }
}
