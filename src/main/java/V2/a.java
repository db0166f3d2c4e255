package V2;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Stand-in for the shrunk name of MaterialCheckBox.OnCheckedStateChangedListener; b is
 * onCheckedStateChangedListener.
 */
public interface a extends MaterialCheckBox.OnCheckedStateChangedListener {
    void b(MaterialCheckBox checkBox, int state);

    @Override
    default void onCheckedStateChangedListener(MaterialCheckBox checkBox, int state) {
        b(checkBox, state);
    }
}
