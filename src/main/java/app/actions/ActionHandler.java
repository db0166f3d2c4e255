/*
 * Pairs a request code with an AuthActivity instance; both are set once in the constructor and
 * exposed as public final fields.
 */
package app.actions;

import com.solbeno.presentation.ui.auth.AuthActivity;

public final class ActionHandler {
    public final int requestCode;
    public final AuthActivity authActivity;

    public ActionHandler(int requestCode, AuthActivity authActivity) {
        this.requestCode = requestCode;
        this.authActivity = authActivity;
    }
}
