/*
 * Accessors shared by form list items: id, name, status and numeric type.
 */
package forms.ui;

import com.solbeno.domain.models.forms.FormStatus;

public interface FormUiModel {
    int getType();

    long getId();

    FormStatus getStatus();

    String getName();
}
