package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Wraps two edit texts with no separate root field.
 */
public final class EditTextBinding implements i1.a {
    public final int kind;
    public final AppCompatEditText firstEdit;
    public final AppCompatEditText secondEdit;
    /** The field of a form-control row (the first edit text), under the name the row holders use. */
    public final AppCompatEditText editText;

    public EditTextBinding(AppCompatEditText firstEdit, AppCompatEditText secondEdit, int kind) {
        this.kind = kind;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.editText = firstEdit;
    }

    /**
     * Every kind returns firstEdit, so secondEdit is never used as the root.
     */
    @Override
    public final View b() {
        switch (this.kind) {
            default:
                return this.firstEdit;
        }
    }
}
