/*
 * Holds one shared SwitchProvider built with the int 3, created once when the class is
 * initialized.
 */
package form.mapping;

import app.mapper.SwitchProvider;

public abstract class FormDefaults {
    public static final SwitchProvider defaults = new SwitchProvider(3);
}
