package N4;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

/**
 * A class the shrinker merged Google Play services helpers into: b is Tasks.await and o is
 * Preconditions.checkNotNull(reference, errorMessage).
 */
public final class H_2 {

    private H_2() {
    }

    public static <T> T b(Task<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    public static <T> T o(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
