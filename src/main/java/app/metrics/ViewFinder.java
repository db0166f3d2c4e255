package app.metrics;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.viewbinding.ViewBindings;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/**
 * Stand-in for a shrunk class that merged ViewBindings.findChildViewById (under four names) with
 * androidx.core Preconditions checks, ObjectsCompat.equals and the Deferred-to-ListenableFuture
 * adapter of the AdServices Java wrappers. The checks take the message first.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Preconditions.checkState(expression, message) */
    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    /** Preconditions.checkArgumentInRange(value, lower, upper, valueName) */
    public static int checkRange(String valueName, int value, int lower, int upper) {
        return Preconditions.checkArgumentInRange(value, lower, upper, valueName);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * CallbackToFutureAdapter.getFuture as CameraX's HandlerScheduledFuture (app.task.DelayedTaskFuture)
     * calls it; the app schedules none.
     */
    public static app.future.ResultFuture newFuture(Object resolver) {
        throw new UnsupportedOperationException("CameraX HandlerScheduledFuture");
    }

    /** Completes the future with the Deferred's value, failure or cancellation. */
    public static <T> ListenableFuture<T> toListenableFuture(Deferred<? extends T> deferred) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            deferred.invokeOnCompletion(cause -> {
                if (cause instanceof CancellationException) {
                    completer.setCancelled();
                } else if (cause != null) {
                    completer.setException(cause);
                } else {
                    completer.set(deferred.getCompleted());
                }
                return Unit.INSTANCE;
            });
            return "Deferred.asListenableFuture";
        });
    }
}
