/*
 * Base for form list rows. Subclasses must implement bind, while setActionListener and reset do
 * nothing by default, and bindForm only passes its argument to h_2.i. Only holders that need them
 * override these.
 */
package app.views;

import Lb.h_2;

import U0.s0_2;

import android.view.View;

import app.lambda.DispatchLambda;

import app.forms.ui.CompletedFormUi;

import forms.ui.FormUiModel;

public abstract class FormViewHolder extends recycler.ViewHolderBase {
    public FormViewHolder(View view) {
        super(view);
    }

    public abstract void bind(FormUiModel formUiModel);

    public void setActionListener(DispatchLambda dispatchLambda) {
    }

    public void bindForm(CompletedFormUi form) {
        h_2.i(form, "form");
    }

    public void reset() {
    }
}
