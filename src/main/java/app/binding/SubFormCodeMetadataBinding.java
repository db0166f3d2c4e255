package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbeno.presentation.R;

import app.forms.subform.CodeEntryLayout;
import app.metrics.V4_2;

/**
 * Binding of sub_form_code_metadata: the code subform with its metadata, value options and warnings.
 */
public final class SubFormCodeMetadataBinding implements i1.a {

    public final LinearLayout root;
    public final TextView title;
    public final TextView warningLabel;
    public final TextView key;
    /** The label line of the summary is shown in the key view. */
    public final TextView labelField;
    public final FrameLayout container;
    public final TextInputLayout inputLayout;
    public final TextInputEditText input;
    /** The code input that the validate button reads. */
    public final TextInputEditText edtCodigoMetadatos;
    /** The validate button: the typed code's catalog answers are looked up. */
    public final MaterialButton validate;
    public final CodeEntryLayout codeHolder;
    public final RadioGroup radioGroup;
    public final MaterialRadioButton showTarget;
    public final MaterialRadioButton hideTarget;
    public final LinearLayout layout;
    public final EditText codeField;
    public final RadioGroup optionGroup;
    public final MaterialRadioButton affirmativeOption;
    public final MaterialRadioButton negativeOption;
    public final EditText valueField;
    public final TextView metadataField;
    public final TextView warning;

    private SubFormCodeMetadataBinding(View view) {
        this.root = (LinearLayout) view;
        this.title = find(view, R.id.title);
        this.warningLabel = find(view, R.id.warningLabel);
        this.key = find(view, R.id.key);
        this.labelField = this.key;
        this.container = find(view, R.id.container);
        this.inputLayout = find(view, R.id.inputLayout);
        this.input = find(view, R.id.input);
        this.edtCodigoMetadatos = this.input;
        this.validate = find(view, R.id.validate);
        this.codeHolder = find(view, R.id.codeHolder);
        this.radioGroup = find(view, R.id.radioGroup);
        this.showTarget = find(view, R.id.showTarget);
        this.hideTarget = find(view, R.id.hideTarget);
        this.layout = find(view, R.id.layout);
        this.codeField = find(view, R.id.codeField);
        this.optionGroup = find(view, R.id.optionGroup);
        this.affirmativeOption = find(view, R.id.affirmativeOption);
        this.negativeOption = find(view, R.id.negativeOption);
        this.valueField = find(view, R.id.valueField);
        this.metadataField = find(view, R.id.metadataField);
        this.warning = find(view, R.id.warning);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        View found = V4_2.l(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return (T) found;
    }

    public static SubFormCodeMetadataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sub_form_code_metadata, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SubFormCodeMetadataBinding bind(View view) {
        return new SubFormCodeMetadataBinding(view);
    }

    @Override
    public final View b() {
        return this.root;
    }
}
