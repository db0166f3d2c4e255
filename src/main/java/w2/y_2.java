package w2;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

/**
 * Stand-in for the shrunk name of androidx.core.os.BundleCompat; h is getParcelable.
 */
public final class y_2 {
    private y_2() {
    }

    public static <T> T h(Bundle bundle, String key, Class<T> clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
