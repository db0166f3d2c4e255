/*
 * Holds a card layout's views: a LinearLayout root with a MaterialCardView, a TextView label and a
 * TextArea. Each is stored as passed to the constructor, with no check.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.solbeno.camera.cv.TextArea;

/**
 * Layout raíz LinearLayout.
 */
public final class CardTextAreaBinding implements i1.a {

    public final LinearLayout root;
    public final MaterialCardView card;
    public final TextView label;
    public final TextArea textArea;

    public CardTextAreaBinding(LinearLayout root, MaterialCardView card, TextView label, TextArea textArea) {
        this.root = root;
        this.card = card;
        this.label = label;
        this.textArea = textArea;
    }

    @Override
    public final View b() {
        // The root goes back unchanged, so whoever built the binding decides which LinearLayout
        // callers attach or show.
        return root;
    }
}
