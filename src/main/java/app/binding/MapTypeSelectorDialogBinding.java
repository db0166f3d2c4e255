package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The map-type selector dialog (layout map_type_selector_dialog); only the root is kept, the four
 * map-type containers are found by id.
 */
public final class MapTypeSelectorDialogBinding implements i1.a {

    public final ConstraintLayout root;

    public MapTypeSelectorDialogBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View b() {
        return root;
    }
}
