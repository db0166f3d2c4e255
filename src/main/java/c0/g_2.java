package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Stand-in for the shrunk name of androidx.core.content.ContextCompat; c is getMainExecutor.
 */
public final class g_2 {
    private g_2() {
    }

    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
