/*
 * Three callbacks, each given the FormUiModel, for a signature being added, changed or removed.
 */
package app.callback;

import forms.ui.FormUiModel;

public interface SignatureListener {
    void onSignatureAdded(FormUiModel uiModel);

    void onSignatureChanged(FormUiModel uiModel);

    void onSignatureRemoved(FormUiModel uiModel);
}
