package transform;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * AndroidX's AccessibilityViewCommand as the code names it; perform takes only the view, the
 * command arguments are not read.
 */
public interface BitmapTransformation extends AccessibilityViewCommand {

    boolean perform(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view);
    }
}
