/*
 * Holds a constraint-layout form made of a title, one EditText and a ProgressButton. The
 * constructor keeps the references as given and b() returns the root layout; reading or checking
 * the input is left to callers.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.presentation.ui.customs.ProgressButton;

public final class InputFormBinding implements i1.a {

    public final EditText inputField;

    public final ProgressButton submitButton;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public InputFormBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, ProgressButton progressButton) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.inputField = editText;
        this.submitButton = progressButton;
    }

    @Override
    public final View b() {
        return this.rootLayout;
    }
}
