/*
 * Single-method callback that receives a MenuItem2 through onResult.
 */
package app.ui.forms;

import menu.data.MenuItem2;

public interface ResultListener {
    public void onResult(MenuItem2 item);
}
