package app.metrics;

import android.view.View;

import androidx.core.util.Preconditions;
import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for a shrunk class that merged ViewBindings.findChildViewById (l) with two
 * androidx.core Preconditions checks (d checkArgument, f checkArgumentInRange), whose
 * parameters it takes message first.
 */
public final class V4_2 {
    private V4_2() {
    }

    /** ViewBindings.findChildViewById */
    public static View l(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Preconditions.checkArgument(expression, errorMessage) */
    public static void d(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /** Preconditions.checkArgumentInRange(value, lower, upper, valueName) */
    public static int f(String valueName, int value, int lower, int upper) {
        return Preconditions.checkArgumentInRange(value, lower, upper, valueName);
    }
}
