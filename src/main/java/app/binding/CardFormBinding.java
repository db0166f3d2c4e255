/*
 * Holds the views of a card form: a constraint-layout root with a title, an icon, a material card,
 * an action button and a notes text area. The constructor only stores the references it is given,
 * and b() returns the root layout. Nothing here inflates or looks up views, so callers must pass
 * views they have already found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solbeno.camera.cv.TextArea;

public final class CardFormBinding implements i1.a {

    public final MaterialCardView card;

    public final MaterialButton actionButton;

    public final ImageView icon;

    public final TextArea notesArea;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public CardFormBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, MaterialCardView materialCardView, MaterialButton materialButton, TextArea textArea) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.icon = imageView;
        this.card = materialCardView;
        this.actionButton = materialButton;
        this.notesArea = textArea;
    }

    @Override
    public final View b() {
        return this.rootLayout;
    }
}
