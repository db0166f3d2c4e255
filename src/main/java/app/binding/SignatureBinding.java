/*
 * Binds the signature_sub_form layout: a LinearLayout root with an icon, a FingerPaintOverlayView
 * and a title text. inflate builds the tree detached and attaches it only when attachToParent is
 * true. It then finds the three children by id and passes them to the constructor; b() returns the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solbeno.camera.cv.FingerPaintOverlayView;

public final class SignatureBinding implements i1.a {

    public final AppCompatImageView icon;

    public final FingerPaintOverlayView signatureView;

    public final TextView titleText;

    public final LinearLayout rootLinear;

    public SignatureBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, FingerPaintOverlayView signatureView, TextView textView) {
        this.rootLinear = linearLayout;
        this.icon = appCompatImageView;
        this.signatureView = signatureView;
        this.titleText = textView;
    }

    @Override
    public final View b() {
        return this.rootLinear;
    }

    /** Inflates signature_sub_form (the signature capture screen). */
    public static SignatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // the LinearLayout cast below relies on. A missing id leaves that field null.
        View view = inflater.inflate(com.solbeno.presentation.R.layout.signature_sub_form, parent, false);
        if (attachToParent) parent.addView(view);
        return new SignatureBinding((LinearLayout) view, view.findViewById(com.solbeno.presentation.R.id.icon),
                view.findViewById(com.solbeno.presentation.R.id.signatureView), view.findViewById(com.solbeno.presentation.R.id.title));
    }
}
