/*
 * Holds a constraint-layout form with a title, two plain EditText fields around a PassEditText,
 * and a ProgressButton. The constructor takes the first EditText before the PassEditText and the
 * second after it, storing them as userInput and secondInput; b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.presentation.ui.customs.PassEditText;
import com.solbeno.presentation.ui.customs.ProgressButton;

public final class LoginFormBinding implements i1.a {

    public final EditText userInput;

    public final PassEditText passwordInput;

    public final EditText secondInput;

    public final ProgressButton submitButton;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public LoginFormBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, PassEditText passEditText, EditText editText2, ProgressButton progressButton) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.userInput = editText;
        this.passwordInput = passEditText;
        this.secondInput = editText2;
        this.submitButton = progressButton;
    }

    @Override
    public final View b() {
        return this.rootLayout;
    }
}
