/*
 * Bundles a frame-layout root with a text view, a progress bar, a recycler view and a floating
 * action button, each set once in the constructor. b() yields the root. Two extra getters return
 * the progress bar and the text view again, so each pair of names refers to one view object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CompleteFormsViewBinding implements i1.a {
    public final FrameLayout root;
    public final AppCompatTextView title;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final FloatingActionButton fab;

    public CompleteFormsViewBinding(FrameLayout root, AppCompatTextView title, ProgressBar progress, RecyclerView list, FloatingActionButton fab) {
        this.root = root;
        this.title = title;
        this.progress = progress;
        this.list = list;
        this.fab = fab;
    }

    @Override
    public final View b() {
        return this.root;
    }

    /* The same views under the names the completed forms' refresh click gives them. */
    public final ProgressBar getInClass() {
        return progress;
    }

    /**
     * Returns the title text view itself, so a change made through either name shows on the same
     * widget.
     */
    public final AppCompatTextView getConFilter() {
        return title;
    }
}
